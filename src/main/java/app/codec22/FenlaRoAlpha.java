/*
 * level() always returns 0; the private constructor leaves only the static call.
 */
package app.codec22;

public final class FenlaRoAlpha {
    private FenlaRoAlpha() {}

    /** A gate: CallbackDispatcher does its work when this is zero or less. */
    public static int level() {
        return 0;
    }
}
