package com.google.android.material.search;

public final class _u6dfu6e3u6e2u6e3u6e7 {
    private _u6dfu6e3u6e2u6e3u6e7() {}

    /** A gate: KeyedDecoder does its work when this is zero or less. */
    public static int _۟ۦۣۧۡ() {
        return 0;
    }
}
