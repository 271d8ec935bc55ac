/*
 * Supplies a fixed negative value from a static method on a class that cannot be instantiated.
 */
package com.google.android.material.floatingactionbutton;

public final class CreateGate {
    private CreateGate() {}

    /** A gate: HexStringDecoder does its work when this is negative. */
    public static int state() {
        return -1;
    }
}
