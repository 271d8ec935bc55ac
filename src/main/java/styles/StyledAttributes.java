/*
 * Passes all five arguments unchanged to Material's ThemeEnforcement. The TypedArray it returns
 * belongs to the caller, who should recycle it after reading.
 */
package styles;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

/** Styled attributes, read after the checks that the theme is a Material one. */
public final class StyledAttributes {
    private StyledAttributes() {}

    public static TypedArray obtain(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return ThemeEnforcement.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes);
    }
}
