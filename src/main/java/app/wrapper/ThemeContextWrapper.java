/*
 * Applies themeResId over the base context's theme through AppCompat's ContextThemeWrapper and
 * adds nothing else.
 */
package app.wrapper;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context with one more theme applied over its own. */
public class ThemeContextWrapper extends ContextThemeWrapper {
    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
