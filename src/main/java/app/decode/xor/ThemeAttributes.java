/*
 * Resolves theme attributes into a TypedValue through MaterialAttributes; the two methods make the
 * same call with the same arguments.
 */
package app.decode.xor;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/** Attributes of the theme: null when the theme lacks the attribute. */
public final class ThemeAttributes {
    private ThemeAttributes() {}

    public static TypedValue resolveAttribute(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    /**
     * Same call as resolveAttribute, so either name returns the same result.
     */
    public static TypedValue resolve(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }
}
