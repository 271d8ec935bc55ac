package com.revenuecat.purchases.subscriberattributes;

public final class _u6e0u6e7u6e0u6e8 {
    private _u6e0u6e7u6e0u6e8() {}

    /** A gate: ObjectFlagChecker does its work when this is positive. */
    public static int _ۤۢۨ() {
        return 1;
    }
}
