/*
 * Exposes ViewCompat's elevation read through a nested holder class; neither class can be
 * instantiated.
 */
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Views' elevation. */
public final class ViewHelper {
    private ViewHelper() {}

    public static final class ElevationAccess {
        private ElevationAccess() {}

        public static float getElevation(View view) {
            return ViewCompat.getElevation(view);
        }
    }
}
