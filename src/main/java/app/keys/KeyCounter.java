/*
 * value() always returns -1; no fields back it and no instances exist.
 */
package app.keys;

public final class KeyCounter {
    private KeyCounter() {}

    /** A gate: KeyEventFilter does its work when this is negative. */
    public static int value() {
        return -1;
    }
}
