package convert;

import result.ConvertedModel;
import tab.TabModel;

/** Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it. */
public final class TabModelConverter {
    private TabModelConverter() {}

    public static ConvertedModel convert(TabModel model) {
        return new ConvertedModel(model);
    }
}
