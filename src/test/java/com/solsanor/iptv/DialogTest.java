/*
 * Robolectric tests that show an AlertDialog from the app's MaterialAlertDialogBuilder over the
 * running launcher. They check its texts, its inset surface background, dismissal by touch in the
 * inset, and the premium dismiss listener. Each test opens the home screen, then showDialog
 * builds, shows and settles the dialog, and try-with-resources tears the activity down afterwards.
 */
package com.solsanor.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.dialog.MaterialAlertDialogBuilder;
import app.premium.PremiumDismissListener;
import app.premium.PremiumHost;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.solsanor.primegox.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * Theme overlay 0 is passed to the builder, and both buttons get null listeners. Settling
     * after show lets posted window and layout work finish before any assertion.
     */
    private static AlertDialog showDialog(Screen screen) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(screen.activity, 0);
        builder.setTitleText(R.string.menu_account);
        builder.setMessageText(R.string.snack_message_premium_vod);
        builder.setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        screen.settle();
        return dialog;
    }

    /**
     * This settles only once and does not wait for the menu focus, since the dialog checks need
     * only a live activity.
     */
    private static Screen home() {
        Screen screen = new Screen();
        screen.show();
        screen.settle();
        return screen;
    }

    @Test
    public void dialogShowsItsTextsOnAnInsetSurfaceShape() {
        try (Screen screen = home()) {
            AlertDialog dialog = showDialog(screen);
            assertTrue(dialog.isShowing());
            assertEquals("Account", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
            assertEquals("This content needs a premium subscription",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

            // The window background must be an InsetDrawable whose padding equals the start, top,
            // end and bottom inset dimensions read from resources.
            InsetDrawable background = (InsetDrawable) dialog.getWindow().getDecorView().getBackground();
            Rect insets = new Rect();
            background.getPadding(insets);
            android.content.res.Resources res = screen.activity.getResources();
            assertEquals(new Rect(res.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start),
                    res.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top),
                    res.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end),
                    res.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom)), insets);
            MaterialShapeDrawable shape = (MaterialShapeDrawable) background.getDrawable();
            // The shape inside the inset is filled with colorSurface as resolved from the dialog's
            // own context.
            assertEquals(MaterialColors.getColor(dialog.getContext(), R.attr.colorSurface, "test"),
                    shape.getFillColor().getDefaultColor());
        }
    }

    @Test
    public void aTouchInTheInsetDismissesTheDialog() {
        try (Screen screen = home()) {
            AlertDialog dialog = showDialog(screen);
            View decor = dialog.getWindow().getDecorView();
            long now = SystemClock.uptimeMillis();
            // The first tap lands in the centre of the decor view, on the dialog itself, and must
            // not dismiss it.
            float x = decor.getWidth() / 2f, y = decor.getHeight() / 2f;
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            screen.settle();
            assertTrue("a touch on the dialog keeps it", dialog.isShowing());
            // The point with y = 2 lies in the top strip of the decor view. The down alone leaves
            // the dialog open, and only the matching up dismisses it.
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, decor.getWidth() / 2f, 2, 0));
            screen.settle();
            assertTrue(dialog.isShowing());
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, decor.getWidth() / 2f, 2, 0));
            screen.settle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void dismissingAPremiumNoticeShowsThePremiumToast() {
        try (Screen screen = home()) {
            AlertDialog dialog = showDialog(screen);
            // The listener is attached after show, so dismiss() runs it. The expected toast text
            // is the dialog's own message string.
            dialog.setOnDismissListener(new PremiumDismissListener(new PremiumHost(screen.activity)));
            dialog.dismiss();
            screen.settle();
            assertEquals("This content needs a premium subscription", ShadowToast.getTextOfLatestToast());
        }
    }
}
