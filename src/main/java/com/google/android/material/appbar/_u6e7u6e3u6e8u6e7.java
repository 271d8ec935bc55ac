package com.google.android.material.appbar;

public final class _u6e7u6e3u6e8u6e7 {
    private _u6e7u6e3u6e8u6e7() {}

    /** A gate: UiStringDecoder does its work when this is zero or more. */
    public static int ۥۣۣ۠() {
        return 0;
    }
}
