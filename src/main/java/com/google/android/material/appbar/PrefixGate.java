/*
 * Returns a constant zero to its callers, and the private constructor blocks instances.
 */
package com.google.android.material.appbar;

public final class PrefixGate {
    private PrefixGate() {}

    /** A gate: UiStringDecoder does its work when this is zero or more. */
    public static int state() {
        return 0;
    }
}
