/*
 * Returns a constant zero statically, and the private constructor forbids instances.
 */
package com.revenuecat.purchases.google;

public final class StatusGate {
    private StatusGate() {}

    /** A gate: StoreCodec does its work when this is zero or less. */
    public static int state() {
        return 0;
    }
}
