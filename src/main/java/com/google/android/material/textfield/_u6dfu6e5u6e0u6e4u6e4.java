package com.google.android.material.textfield;

public final class _u6dfu6e5u6e0u6e4u6e4 {
    private _u6dfu6e5u6e0u6e4u6e4() {}

    /** A gate: LabelDecoder and ObjectClassDecoder does its work when this is zero or less. */
    public static int _۠ۧۥۣ() {
        return 0;
    }
}
