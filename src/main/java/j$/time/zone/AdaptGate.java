/*
 * Holds a fixed minus one behind state, and it cannot be instantiated.
 */
package j$.time.zone;

public final class AdaptGate {
    private AdaptGate() {}

    /** A gate: ShortStringDecoderD does its work when this is negative. */
    public static int state() {
        return -1;
    }
}
