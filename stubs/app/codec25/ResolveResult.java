package app.codec25;

import app.strings.random.HomeItem;

/** Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it. It keeps what it is handed. */
public class ResolveResult {
    public final Object key;
    public final HomeItem item;

    public ResolveResult(Object key, HomeItem item) {
        this.key = key;
        this.item = item;
    }
}
