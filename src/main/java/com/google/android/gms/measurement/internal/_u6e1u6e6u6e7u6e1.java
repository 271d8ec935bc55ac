package com.google.android.gms.measurement.internal;

public final class _u6e1u6e6u6e7u6e1 {
    private _u6e1u6e6u6e7u6e1() {}

    /** A gate: RenderBridge does its work when this is positive. */
    public static int _۟ۧۡۤ۠() {
        return 1;
    }
}
