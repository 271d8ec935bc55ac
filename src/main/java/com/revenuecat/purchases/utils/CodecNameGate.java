/*
 * Gives a constant minus one through a static method, and nothing else.
 */
package com.revenuecat.purchases.utils;

public final class CodecNameGate {
    private CodecNameGate() {}

    /** A gate: PrimaryTextCodec does its work when this is negative. */
    public static int state() {
        return -1;
    }
}
