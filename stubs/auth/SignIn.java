package auth;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for the sign-in service of the larger app, which is not rebuilt here: asked to sign a
 * user in, it only says so.
 */
public final class SignIn {
    private SignIn() {}

    public static void open(Activity activity) {
        Toast.makeText(activity, "Sign in", Toast.LENGTH_SHORT).show();
    }
}
