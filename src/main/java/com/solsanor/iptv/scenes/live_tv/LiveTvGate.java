/*
 * Returns the constant one from level, and the class has no instances.
 */
package com.solsanor.iptv.scenes.live_tv;

public final class LiveTvGate {
    private LiveTvGate() {}

    /** A gate: StateDecoder does its work when this is positive. */
    public static int level() {
        return 1;
    }
}
