package tab;

/** Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it. It keeps what it is handed. */
public class TabModel {
    public final Object kind;
    public final boolean rtl;

    public TabModel(Object kind, boolean rtl) {
        this.kind = kind;
        this.rtl = rtl;
    }
}
