package com.revenuecat.purchases.utils;

public final class _u6dfu6e1u6e0u6dfu6e1 {
    private _u6dfu6e1u6e0u6dfu6e1() {}

    /** A gate: PrimaryTextCodec does its work when this is negative. */
    public static int _۟۠ۢۧۥ() {
        return -1;
    }
}
