/*
 * Holds one constant, read statically, and cannot be constructed.
 */
package com.google.android.material.search;

public final class KeyedNameGate {
    private KeyedNameGate() {}

    /** A gate: KeyedDecoder does its work when this is zero or less. */
    public static int state() {
        return 0;
    }
}
