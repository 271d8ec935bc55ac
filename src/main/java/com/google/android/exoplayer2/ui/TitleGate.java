package com.google.android.exoplayer2.ui;

public final class TitleGate {
    private TitleGate() {}

    /** A gate: DenaryTextCodec does its work when this is negative. */
    public static int state() {
        return -1;
    }
}
