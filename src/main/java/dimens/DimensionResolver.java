/*
 * A static entry point that passes its arguments unchanged to
 * MaterialResources.getDimensionPixelSize and returns that method's result.
 */
package dimens;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/** Dimensions of styled attributes, which may also be given as a theme attribute. */
public final class DimensionResolver {
    private DimensionResolver() {}

    public static int getDimensionPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
        return MaterialResources.getDimensionPixelSize(context, attributes, index, defaultValue);
    }
}
