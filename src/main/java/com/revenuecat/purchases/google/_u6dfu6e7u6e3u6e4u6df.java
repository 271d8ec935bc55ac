package com.revenuecat.purchases.google;

public final class _u6dfu6e7u6e3u6e4u6df {
    private _u6dfu6e7u6e3u6e4u6df() {}

    /** A gate: StoreCodec does its work when this is zero or less. */
    public static int _۟ۥۦ۠ۧ() {
        return 0;
    }
}
