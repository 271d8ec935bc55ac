package com.revenuecat.purchases.common.caching;

public final class _u6e3u6e3u6e5 {
    private _u6e3u6e3u6e5() {}

    /** A gate: CacheCodec and FragmentHelper does its work when this is zero or more. */
    public static int _ۣ۟ۤ۟ۨ() {
        return 0;
    }
}
