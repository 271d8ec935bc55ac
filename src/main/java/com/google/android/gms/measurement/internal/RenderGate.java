/*
 * Exposes one fixed int through a static method, and no instance can be made.
 */
package com.google.android.gms.measurement.internal;

public final class RenderGate {
    private RenderGate() {}

    /** A gate: RenderBridge does its work when this is positive. */
    public static int state() {
        return 1;
    }
}
