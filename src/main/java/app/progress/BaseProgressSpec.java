/*
 * Reads the shared progress-indicator style attributes once, in the constructor, from the
 * BaseProgressIndicator styleable, then recycles the TypedArray. The thickness defaults to the
 * mtrl_progress_track_thickness dimension, and the corner radius is clamped to half the thickness.
 * Subclasses add their own fields and check the combination in validate().
 */
package app.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;
import com.solsanor.primegox.R;

/**
 * Style values that every progress indicator has: the track thickness, its corner radius (at most
 * half the thickness) and the indicator colours (an array, or one colour; the theme's
 * colorPrimary when unset).
 */
public abstract class BaseProgressSpec {
    public int trackThickness;
    public int cornerRadius;
    public int[] indicatorColors;

    protected BaseProgressSpec(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = styles.StyledAttributes.obtain(context, attrs, R.styleable.BaseProgressIndicator, defStyleAttr, defStyleRes);
        trackThickness = dimens.DimensionResolver.getDimensionPixelSize(context, a, R.styleable.BaseProgressIndicator_trackThickness,
                context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness));
        // Example of the clamp: a thickness of 9 px and a radius of 6 px give min(6, 9 / 2) = 4,
        // because integer division rounds down.
        cornerRadius = Math.min(dimens.DimensionResolver.getDimensionPixelSize(context, a,
                R.styleable.BaseProgressIndicator_trackCornerRadius, 0), trackThickness / 2);
        // peekValue leaves the raw entry unresolved, so a reference to an array resource can be
        // told apart from a single colour.
        TypedValue colors = a.peekValue(R.styleable.BaseProgressIndicator_indicatorColor);
        if (colors == null) {
            // -1 is the default that getColor falls back to when colorPrimary is missing.
            indicatorColors = new int[] {MaterialColors.getColor(context, R.attr.colorPrimary, -1)};
        } else if (colors.type == TypedValue.TYPE_REFERENCE
                && "array".equals(context.getResources().getResourceTypeName(colors.resourceId))) {
            indicatorColors = context.getResources().getIntArray(colors.resourceId);
        } else {
            indicatorColors = new int[] {a.getColor(R.styleable.BaseProgressIndicator_indicatorColor, -1)};
        }
        // Recycle only after every read; the TypedArray must not be used after this.
        a.recycle();
    }

    /** Throws IllegalArgumentException for a combination of values that the indicator cannot draw. */
    public abstract void validate();
}
