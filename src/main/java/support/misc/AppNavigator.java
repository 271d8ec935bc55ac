/*
 * Keeps the activity it was built with. showHome calls setContentView with activity_home, which
 * inflates that layout and drops the activity's previous view hierarchy.
 */
package support.misc;

import androidx.fragment.app.FragmentActivity;

import com.solsanor.primegox.R;

/** Moves the app between its screens: from the splash to the home screen. */
public final class AppNavigator {
    private final FragmentActivity activity;

    public AppNavigator(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Replaces the splash with the navigation host, whose start destination is the home screen. */
    public void showHome() {
        activity.setContentView(R.layout.activity_home);
    }
}
