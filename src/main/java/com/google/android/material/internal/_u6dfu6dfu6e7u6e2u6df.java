package com.google.android.material.internal;

/**
 * A gate: SplashScreen hands out its table when this is zero or less.
 */
public final class _u6dfu6dfu6e7u6e2u6df {
    private _u6dfu6dfu6e7u6e2u6df() {}

    public static int ۥۣ۠ۧ() {
        return 0;
    }
}
