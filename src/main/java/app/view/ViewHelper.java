package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Views' property animations, and their elevation. */
public final class ViewHelper {
    public static final WeakHashMap<View, PropertyAnimatorHandle> animators = new WeakHashMap<>();

    private ViewHelper() {}

    public static final class ElevationAccess {
        private ElevationAccess() {}

        public static float getElevation(View view) {
            return ViewCompat.getElevation(view);
        }
    }
}
