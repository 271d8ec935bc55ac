package com.google.android.material.floatingactionbutton;

public final class _u6dfu6e0u6e3u6e5u6e0 {
    private _u6dfu6e0u6e3u6e5u6e0() {}

    /** A gate: HexStringDecoder does its work when this is negative. */
    public static int _۟ۤۢۡۢ() {
        return -1;
    }
}
