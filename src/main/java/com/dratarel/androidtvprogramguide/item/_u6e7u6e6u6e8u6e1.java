package com.dratarel.androidtvprogramguide.item;

public final class _u6e7u6e6u6e8u6e1 {
    private _u6e7u6e6u6e8u6e1() {}

    /** A gate: FallbackDecoder does its work when this is positive. */
    public static int _۟۟ۧۥۥ() {
        return 1;
    }
}
