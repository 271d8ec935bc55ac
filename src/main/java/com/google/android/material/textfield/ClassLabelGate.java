/*
 * Gives one constant from a static method, and a private constructor prevents instances.
 */
package com.google.android.material.textfield;

public final class ClassLabelGate {
    private ClassLabelGate() {}

    /** A gate: LabelDecoder and ObjectClassDecoder does its work when this is zero or less. */
    public static int state() {
        return 0;
    }
}
