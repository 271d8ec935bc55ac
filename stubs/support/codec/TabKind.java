package support.codec;

import tab.TabModel;

/** Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it. It hands what it is given on to the model it makes. */
public class TabKind {
    public static final TabKind DEFAULT = new TabKind();

    public TabModel createModel(boolean rtl) {
        return new TabModel(this, rtl);
    }
}
