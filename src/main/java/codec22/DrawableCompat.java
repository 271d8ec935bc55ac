/*
 * Forwards tint calls to androidx's DrawableCompat through one shared instance, IMPL, so callers
 * can use instance methods in place of the static helpers.
 */
package codec22;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Tints drawables, through androidx's DrawableCompat. */
public class DrawableCompat {
    public static final DrawableCompat IMPL = new DrawableCompat();

    public void setTintList(Drawable drawable, ColorStateList tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, tint);
    }

    public void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        androidx.core.graphics.drawable.DrawableCompat.setTintMode(drawable, mode);
    }

    /**
     * Maps to setTint, which applies a single colour for every state.
     */
    public void setTintColor(Drawable drawable, int color) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
    }
}
