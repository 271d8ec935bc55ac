/*
 * Adds no behaviour of its own: the touch handling comes from InsetDialogOnTouchListener, and
 * insets gives the transparent margins around the dialog's background.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;

import com.google.android.material.dialog.InsetDialogOnTouchListener;

/**
 * A touch in the transparent inset around the dialog's background counts as a touch outside
 * the dialog: it cancels the dialog when the dialog cancels on outside touches.
 */
public class OutsideTouchListener extends InsetDialogOnTouchListener {
    public OutsideTouchListener(Dialog dialog, Rect insets) {
        super(dialog, insets);
    }
}
