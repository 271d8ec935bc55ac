package com.dratarel.androidtvprogramguide.item;

public final class FallbackNameGate {
    private FallbackNameGate() {}

    /** A gate: FallbackDecoder does its work when this is positive. */
    public static int state() {
        return 1;
    }
}
