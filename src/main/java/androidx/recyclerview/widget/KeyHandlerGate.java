/*
 * Holds no state; state() always returns 0 and the private constructor blocks instances.
 */
package androidx.recyclerview.widget;

/**
 * A gate: KeyHandler.handleKey passes the key on when this is zero or less.
 */
public final class KeyHandlerGate {
    private KeyHandlerGate() {}

    public static int state() {
        return 0;
    }
}
