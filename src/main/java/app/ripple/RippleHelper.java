/*
 * Supplies static ripple helpers that keep no mutable state. ensureDefaultColor turns a possibly
 * null color list into one usable as a ripple tint. isInteractiveState tells whether a view state
 * set is both enabled and focused, pressed or hovered. DrawableFactory builds an oval ripple
 * tinted with the theme's colorControlHighlight.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import app.decode.xor.ThemeAttributes;

import com.solsanor.primegox.R;

import strings.fourth.ColorStateListLoader;

final public class RippleHelper {
    public static final String TAG = RippleHelper.class.getSimpleName();
    public static final int[] enabledPressedStates = new int[]{android.R.attr.state_enabled,
        android.R.attr.state_pressed};

    /**
     * A null list becomes a single transparent color; a non-null list is returned unchanged and is
     * only checked for the warning below.
     */
    public static ColorStateList ensureDefaultColor(ColorStateList input) {
        if (input != null) {
            // On API 22-27, warn when the default color is transparent but the pressed color is not.
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27) {
                int defaultColor = input.getDefaultColor();
                if (Color.alpha(defaultColor) == 0) {
                    // The fallback 0 has zero alpha, so a list with no enabled-and-pressed entry
                    // does not trigger the warning.
                    int enabledPressedColor = input.getColorForState(enabledPressedStates, 0);
                    if (Color.alpha(enabledPressedColor) != 0) {
                        Log.w(TAG,
                            "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
                    }
                }
            }
            return input;
        }
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * Requires state_enabled plus at least one of focused, pressed or hovered: {enabled, pressed}
     * gives true, while {pressed} alone or an empty array gives false.
     */
    public static boolean isInteractiveState(int[] viewState) {
        boolean hasEnabledState = false;
        boolean hasInteractiveState = false;
        for (int state : viewState) {
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused
                || state == android.R.attr.state_pressed
                || state == android.R.attr.state_hovered) {
                hasInteractiveState = true;
            }
        }
        return hasEnabledState && hasInteractiveState;
    }

    public static final class DrawableFactory {
        public static Drawable createRipple(Context context, int inset) {
            return buildRipple(context, inset);
        }

        private static Drawable buildRipple(Context context, int inset) {
            GradientDrawable mask = new GradientDrawable();
            mask.setColor(Color.WHITE);
            mask.setShape(GradientDrawable.OVAL);
            // The mask limits where the ripple draws to this oval, shrunk by inset pixels on each
            // side.
            Drawable insetMask = new InsetDrawable(mask, inset, inset, inset, inset);
            ColorStateList transparent = ColorStateList.valueOf(Color.TRANSPARENT);
            TypedValue rippleColorAttr = ThemeAttributes.resolve(
                context, R.attr.colorControlHighlight);
            ColorStateList rippleColor = null;
            if (rippleColorAttr != null) {
                // A non-zero resourceId means the attribute points at a color resource, possibly a
                // state list, so it is loaded; otherwise data holds the color value itself.
                if (rippleColorAttr.resourceId != 0) {
                    rippleColor = ColorStateListLoader.getColorStateList(context,
                        rippleColorAttr.resourceId);
                } else {
                    rippleColor = ColorStateList.valueOf(rippleColorAttr.data);
                }
            }
            rippleColor = rippleColor != null ? rippleColor : transparent;
            // No content layer is passed, so the drawable shows only the ripple inside the mask.
            return new RippleDrawable(rippleColor, null, insetMask);
        }

    }
}
