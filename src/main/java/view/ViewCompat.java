/*
 * Forwards relative padding reads and writes to androidx's ViewCompat through the shared IMPL
 * instance. Start and end follow the view's layout direction, so in right-to-left layouts start is
 * the right edge.
 */
package view;

import android.view.View;

/** Relative padding of views, through androidx's ViewCompat. */
public class ViewCompat {
    public static final ViewCompat IMPL = new ViewCompat();

    public int getPaddingStart(View view) {
        return androidx.core.view.ViewCompat.getPaddingStart(view);
    }

    public int getPaddingEnd(View view) {
        return androidx.core.view.ViewCompat.getPaddingEnd(view);
    }

    public void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        androidx.core.view.ViewCompat.setPaddingRelative(view, start, top, end, bottom);
    }
}
