/*
 * Delegates to MaterialColors.getColor, resolving a colour attribute against the given view's
 * theme.
 */
package theme;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Colours of a view's theme. */
public final class ThemeColors {
    private ThemeColors() {}

    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }
}
