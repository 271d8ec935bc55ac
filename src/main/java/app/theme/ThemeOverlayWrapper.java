/*
 * Passes the context, attribute set and default style ids unchanged to MaterialThemeOverlay.wrap,
 * which picks the overlay and returns the context to use.
 */
package app.theme;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/** Wraps a context in the theme overlay that a style names. */
public final class ThemeOverlayWrapper {
    private ThemeOverlayWrapper() {}

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes);
    }
}
