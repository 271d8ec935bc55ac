package model;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public final class StateModel {
    private StateModel() {}

    public static final class Entry {
        public static final Entry DEFAULT = new Entry();

        private Entry() {}
    }
}
