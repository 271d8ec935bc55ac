package com.bumptech.glide;

/**
 * Stand-in for the app's key lookup. The real one reads a key table that is hidden, and that
 * table is not part of this repository, so this one holds no keys: every key answers 0. It
 * decodes nothing.
 */
public final class KeyLookup {
    private KeyLookup() {}

    /** The value looked up for a key: 0, as no key is held. */
    public static int lookup(Object key) {
        return 0;
    }

    /** A gate of the same hidden table; its one caller does its work when it is positive. */
    public static int state() {
        return 1;
    }
}
