package com.google.firebase.crashlytics;

public final class _u6dfu6e3u6e1u6e5u6e6 {
    private _u6dfu6e3u6e1u6e5u6e6() {}

    /** A gate: HomeRouteResolver does its work when this is positive. */
    public static int _ۢۥۦ۠() {
        return 1;
    }
}
