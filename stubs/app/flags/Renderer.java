package app.flags;

import app.decode.second.Easing;
import layout.Parent;
import style.ColorSpec;
import support.codec.Owner;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public final class Renderer {
    public static Object[] last;

    private Renderer() {}

    public static void render(Owner owner, boolean nightMode, Parent parent, Options options, TextSpec text,
            String color, ColorSpec progressColor, Easing easing, int index, int spanCount) {
        last = new Object[] {owner, nightMode, parent, options, text, color, progressColor, easing, index, spanCount};
    }
}
