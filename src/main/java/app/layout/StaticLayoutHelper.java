/*
 * Wraps single platform calls so callers can read the edit-mode background color from resources
 * and set alignment or text direction on a StaticLayout.Builder.
 */
package app.layout;

import android.content.res.Resources;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

import com.solsanor.primegox.R;

public final class StaticLayoutHelper {

    public static int getBackgroundColor(Resources resources) {
        // Passing a null theme resolves the color without theme attributes.
        return resources.getColor(R.color.exo_edit_mode_background_color, null);
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
