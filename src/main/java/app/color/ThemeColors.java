/*
 * Resolves a theme colour attribute through MaterialColors; the caller string serves only to label
 * the exception when the attribute is unset.
 */
package app.color;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Colours of the theme. */
public final class ThemeColors {
    private ThemeColors() {}

    /** The colour that attr holds in the context's theme; throws naming the caller when unset. */
    public static int resolveColor(int attr, Context context, String caller) {
        return MaterialColors.getColor(context, attr, caller);
    }
}
