/*
 * Holds one static method that always returns one, and instances are blocked.
 */
package decrypt.v2;

public final class XorStringCodec {
    private XorStringCodec() {}

    /** A gate: FlagCodec does its work when this is positive. */
    public static int probe() {
        return 1;
    }
}
