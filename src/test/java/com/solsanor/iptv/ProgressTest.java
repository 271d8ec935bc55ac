/*
 * Tests for the progress indicator specs and the linear indeterminate animation, run on the app
 * theme. The specs read defaults from the theme, then apply attribute overrides, and reject
 * invalid combinations in their constructors. The drawable starts the delegate's animator when
 * made visible. The test advances that animator either by setting its play time or by idling the
 * main looper clock.
 */
package com.solsanor.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import app.decode.second2.AnimationCallback;
import app.progress.CircularProgressSpec;
import app.progress.IndeterminateDrawable;
import app.progress.LinearIndeterminateDelegate;
import app.progress.LinearProgressSpec;
import com.solsanor.primegox.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_App);

    @Test
    public void specsReadTheStyleAndTheirAttributes() {
        // With no attributes, the circular spec takes its size, inset and track thickness from the
        // medium dimension resources.
        CircularProgressSpec circular = new CircularProgressSpec(context, null);
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_size_medium), circular.indicatorSize);
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_inset_medium), circular.indicatorInset);
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness), circular.trackThickness);

        // The 10px size is asserted to become 16, and the 6px corner radius to become 4; with the
        // 8px thickness these are twice and half the thickness. The 3px inset is kept as given,
        // and the default spec has one indicator colour.
        AttributeSet thick = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.indicatorSize, "10px").addAttribute(R.attr.trackThickness, "8px")
                .addAttribute(R.attr.indicatorInset, "3px").addAttribute(R.attr.trackCornerRadius, "6px").build();
        circular = new CircularProgressSpec(context, thick);
        assertEquals(16, circular.indicatorSize);
        assertEquals(3, circular.indicatorInset);
        assertEquals(4, circular.cornerRadius);
        assertEquals(1, circular.indicatorColors.length);

        LinearProgressSpec linear = new LinearProgressSpec(context, null);
        // The linear spec's single default colour is the theme's colorPrimary.
        assertEquals(com.google.android.material.color.MaterialColors.getColor(context, R.attr.colorPrimary, "test"), linear.indicatorColors[0]);
    }

    @Test
    public void contiguousAnimationNeedsSquareCornersAndThreeColours() {
        // The default spec has one colour, so "contiguous" alone fails the colour count with a
        // message containing "3 or more". The second set also has one colour yet must fail on
        // rounded corners, so the corner check runs before the colour count.
        AttributeSet contiguous = Robolectric.buildAttributeSet().addAttribute(R.attr.indeterminateAnimationType, "contiguous").build();
        try {
            new LinearProgressSpec(context, contiguous);
            fail("one colour must be rejected");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("3 or more"));
        }
        AttributeSet rounded = Robolectric.buildAttributeSet().addAttribute(R.attr.indeterminateAnimationType, "contiguous")
                .addAttribute(R.attr.trackCornerRadius, "2px").build();
        try {
            new LinearProgressSpec(context, rounded);
            fail("rounded corners must be rejected");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("Rounded corners"));
        }
    }

    @Test
    public void delegateMovesTheSegmentsStepsTheColourAndEndsTheCycle() {
        LinearProgressSpec spec = new LinearProgressSpec(context, null);
        // The three colours are set on the spec before the delegate and the drawable are built
        // from it.
        spec.indicatorColors = new int[] {Color.RED, Color.GREEN, Color.BLUE};
        LinearIndeterminateDelegate delegate = new LinearIndeterminateDelegate(context, spec);
        IndeterminateDrawable drawable = new IndeterminateDrawable(spec, delegate);
        // Making the drawable visible starts the main animator. At that point colour slot 1 holds
        // the first colour, red.
        drawable.setVisible(true, true);
        assertTrue(delegate.animator.isRunning());
        assertEquals(Color.RED, delegate.colors[1]);

        // At 900 ms the first segment fraction is still 0, the last is already 1, and the third is
        // partway.
        delegate.animator.setCurrentPlayTime(900);
        assertEquals(0f, delegate.segmentFractions[0], 0f);
        assertEquals(1f, delegate.segmentFractions[3], 0f);
        assertTrue(delegate.segmentFractions[2] > 0f && delegate.segmentFractions[2] < 1f);

        // Idling the looper for 1000 ms runs the animation past a cycle, after which colour slot 0
        // has moved on to green, the second colour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Color.GREEN, delegate.colors[0]);

        Drawable[] ended = new Drawable[1];
        // The callback stores the drawable it receives, so the test can check that the end is
        // reported for the drawable that owns the delegate.
        delegate.setAnimationCallback(new AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable d) {
                ended[0] = d;
            }
        });
        // Ending stops the main animator and starts a separate end animator. After 1900 ms of
        // looper time that animator has finished, the callback has fired and the fraction rests at
        // 1.
        delegate.requestEndAnimator();
        assertFalse(delegate.animator.isRunning());
        assertTrue(delegate.endAnimator.isRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertSame(drawable, ended[0]);
        assertEquals(1f, delegate.animationFraction, 0f);
    }
}
