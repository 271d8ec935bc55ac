/*
 * state() always returns 1; the class keeps no fields and has no instances.
 */
package app.codec21;

/**
 * A gate: SplashScreen.decodeString decodes when this is positive.
 */
public final class TextGate {
    private TextGate() {}

    public static int state() {
        return 1;
    }
}
