/*
 * Reports a constant state of zero, and this method is the class's only member.
 */
package com.google.android.material.internal;

/**
 * A gate: SplashScreen hands out its table when this is zero or less.
 */
public final class ShortTableGate {
    private ShortTableGate() {}

    public static int state() {
        return 0;
    }
}
