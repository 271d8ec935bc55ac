/*
 * Holds a fixed zero read through a static call, and instances are blocked.
 */
package com.revenuecat.purchases.utils;

public final class SuffixGate {
    private SuffixGate() {}

    /** A gate: UiStringDecoder does its work when this is zero or less. */
    public static int state() {
        return 0;
    }
}
