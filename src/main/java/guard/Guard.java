/*
 * Provides a fixed zero through value, and no instances can be made.
 */
package guard;

public final class Guard {
    private Guard() {}

    /** A gate: KeyCodeChecker does its work when this is zero or more. */
    public static int value() {
        return 0;
    }
}
