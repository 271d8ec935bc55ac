/*
 * Uninstantiable holder whose only method, state, always returns zero.
 */
package secondary;

public final class SecondaryCodec {
    private SecondaryCodec() {}

    /** A gate: PrimaryTextCodec does its work when this is zero or more. */
    public static int state() {
        return 0;
    }
}
