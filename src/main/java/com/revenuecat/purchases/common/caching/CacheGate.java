/*
 * Provides a single fixed value through a static method, and no instances are allowed.
 */
package com.revenuecat.purchases.common.caching;

public final class CacheGate {
    private CacheGate() {}

    /** A gate: CacheCodec and FragmentHelper does its work when this is zero or more. */
    public static int state() {
        return 0;
    }
}
