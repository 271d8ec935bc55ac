package com.google.android.exoplayer2.ui;

public final class u6e6u6e7u6e0u6e3 {
    private u6e6u6e7u6e0u6e3() {}

    /** A gate: DenaryTextCodec does its work when this is negative. */
    public static int _۠ۢۥۧ() {
        return -1;
    }
}
