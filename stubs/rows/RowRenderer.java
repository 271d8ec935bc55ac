package rows;

import app.decode.second.Easing;
import config.Config;
import config.Options;
import items.ItemData;
import listeners.Listener;
import support.bytes.Slot;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public final class RowRenderer {
    public static Object[] last;

    private RowRenderer() {}

    public static void render(ItemData item, String text, Config config, Options options, Listener listener,
            float value, Slot slot, Easing easing, int flags, int mask) {
        last = new Object[] {item, text, config, options, listener, value, slot, easing, flags, mask};
    }
}
