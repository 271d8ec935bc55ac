/*
 * Two constant gates for different callers: computeMask() and getValue() both always return -1.
 */
package app.overlay;

public final class HexStringDecoder {
    private HexStringDecoder() {}

    /** A gate: CallbackRunner does its work when this is negative. */
    public static int computeMask() {
        return -1;
    }

    /** A gate: ZoneStringSyvaLio does its work when this is negative. */
    public static int getValue() {
        return -1;
    }
}
