package zg;

import string.decode.quaternary.Callback;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public final class Presets {
    public static final Callback DEFAULT = new Callback();

    private Presets() {}
}
