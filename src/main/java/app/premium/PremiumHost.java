/*
 * Holds the context in which the premium notice is shown; it is final, so it is fixed at
 * construction.
 */
package app.premium;

import android.content.Context;

/** Where the premium notice is shown. */
public class PremiumHost {
    public final Context context;

    public PremiumHost(Context context) {
        this.context = context;
    }
}
