package com.revenuecat.purchases.utils;

public final class _u6e8u6e1u6e0u6e6 {
    private _u6e8u6e1u6e0u6e6() {}

    /** A gate: UiStringDecoder does its work when this is zero or less. */
    public static int _۟ۡۧۨۦ() {
        return 0;
    }
}
