/*
 * Scales a colour's alpha through MaterialColors and keeps no state of its own.
 */
package colors;

import com.google.android.material.color.MaterialColors;

/** Colour arithmetic. */
public final class ThemeColors {
    private ThemeColors() {}

    /** The colour with its alpha scaled by alpha (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }
}
