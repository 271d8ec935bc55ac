package keyed;

import app.decode.second.Easing;
import text0.Target;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public final class KeyedText {
    public static Object[] last;

    private KeyedText() {}

    public static void apply(Target target, Easing easing, int index) {
        last = new Object[] {target, easing, index};
    }
}
