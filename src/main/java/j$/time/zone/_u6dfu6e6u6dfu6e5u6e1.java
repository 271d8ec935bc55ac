package j$.time.zone;

public final class _u6dfu6e6u6dfu6e5u6e1 {
    private _u6dfu6e6u6dfu6e5u6e1() {}

    /** A gate: ShortStringDecoderD does its work when this is negative. */
    public static int _۟۠ۢۤۢ() {
        return -1;
    }
}
