/*
 * Uninstantiable holder whose only method, getCode, always returns minus one.
 */
package primary;

public final class PrimaryCodec {
    private PrimaryCodec() {}

    /** A gate: StringCodecHelper does its work when this is negative. */
    public static int getCode() {
        return -1;
    }
}
