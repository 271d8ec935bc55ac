package j$.time.format;

public final class _u6dfu6e2u6e3u6e2u6e5 {
    private _u6dfu6e2u6e3u6e2u6e5() {}

    /** A gate: FlagDecoder does its work when this is positive. */
    public static int _ۣۣ۟ۤۡ() {
        return 1;
    }
}
