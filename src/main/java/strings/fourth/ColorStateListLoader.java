/*
 * Static only: the private constructor blocks instances, and each lookup goes straight to
 * AppCompatResources.getColorStateList with the caller's context and resource id.
 */
package strings.fourth;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads a colour or colour state list resource. */
public final class ColorStateListLoader {
    private ColorStateListLoader() {}

    public static ColorStateList getColorStateList(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }
}
