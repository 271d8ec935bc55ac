/*
 * Drives the indeterminate animation of a linear progress bar. One looping ObjectAnimator moves
 * animationFraction from 0 to 1 every 1800 ms. Each step turns that fraction into four clamped
 * segment fractions, refreshes colors when flagged, and asks the drawable to redraw. startAnimator
 * must run before requestEndAnimator can do anything, because both animators are created there.
 */
package app.progress;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import app.decode.group0.IndeterminateDelegate;
import app.decode.second2.AnimationCallback;
import colors.ThemeColors;
import com.solsanor.primegox.R;

import java.util.Arrays;

public final class LinearIndeterminateDelegate extends IndeterminateDelegate {

    /**
     * Duration in ms of each line inside the 1800 ms cycle, indexed like interpolators. Offset
     * plus duration gives a line's end, for example 1267 + 533 = 1800 for index 0.
     */
    public static final int[] lineDurations = new int[]{533, 567, 850, 750};

    public static final int[] lineStartOffsets = new int[]{1267, 1000, 333, 0};

    public static final AnimationFractionProperty animationFractionProperty = new AnimationFractionProperty(Float.class, "animationFraction");

    public final Interpolator[] interpolators;

    public final LinearProgressSpec spec;

    public ObjectAnimator animator;

    public ObjectAnimator endAnimator;

    public float animationFraction;

    public boolean colorsNeedUpdate;
    public int indicatorColorIndex = 0;

    public AnimationCallback animationCallback = null;

    public LinearIndeterminateDelegate(Context context, LinearProgressSpec spec) {
        super(2);
        this.spec = spec;
        // Order matters: index i pairs with lineDurations[i] and lineStartOffsets[i] in
        // AnimationFractionProperty.set.
        this.interpolators = new Interpolator[]{AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator)};
    }

    @Override
    public final void cancelAnimator() {
        // Only the looping animator is cancelled here, so a running endAnimator keeps playing.
        ObjectAnimator current = this.animator;
        if (current != null) {
            current.cancel();
        }

    }

    @Override
    public final void resetAnimator() {
        this.resetColors();
    }

    @Override
    public final void setAnimationCallback(AnimationCallback callback) {
        this.animationCallback = callback;
    }

    @Override
    public final void requestEndAnimator() {
        // Does nothing until startAnimator has created endAnimator, or while endAnimator is
        // already running.
        if (this.endAnimator != null && !this.endAnimator.isRunning()) {
            this.cancelAnimator();
            if (this.drawable.isVisible()) {
                this.endAnimator.setFloatValues(this.animationFraction, 1.0F);
                // Plays only the rest of the cycle. From fraction 0.25 it runs 1800 * 0.75 = 1350
                // ms to reach 1. If the drawable is hidden, the loop stays cancelled and nothing
                // plays.
                this.endAnimator.setDuration((long) (1800.0F * (1.0F - this.animationFraction)));
                this.endAnimator.start();
            }
        }

    }

    @Override
    public final void startAnimator() {
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(this, animationFractionProperty, 0.0F, 1.0F);
            this.animator.setDuration(1800L);
            // A null interpolator makes ValueAnimator use linear timing, so the fraction follows
            // elapsed time.
            this.animator.setInterpolator(null);
            // It loops indefinitely. The listener is told of each repeat.
            this.animator.setRepeatCount(ValueAnimator.INFINITE);
            this.animator.addListener(new RepeatListener(this));
        }

        if (this.endAnimator == null) {
            // With a single value, the start is taken from the property when the animator plays.
            // requestEndAnimator sets both ends anyway.
            this.endAnimator = ObjectAnimator.ofFloat(this, animationFractionProperty, 1.0F);
            this.endAnimator.setDuration(1800L);
            this.endAnimator.setInterpolator(null);
            this.endAnimator.addListener(new EndListener(this));
        }

        // Colors go back to the first indicator color before each start, so a restart does not
        // keep a later color.
        this.resetColors();
        this.animator.start();
    }

    @Override
    public final void unregisterCallback() {
        animationCallback = null;
    }

    public final void resetColors() {
        this.indicatorColorIndex = 0;
        // Both color slots get the first indicator color at the drawable's current alpha. The
        // drawable must be an IndeterminateDrawable, or the cast throws.
        int color = ThemeColors.withAlpha(this.spec.indicatorColors[0], ((IndeterminateDrawable) this.drawable).alpha);
        this.colors[0] = color;
        this.colors[1] = color;
    }

    static final class AnimationFractionProperty extends Property<LinearIndeterminateDelegate, Float> {

        AnimationFractionProperty(Class<Float> type, String name) {
            super(type, name);
        }

        @Override
        public final Float get(LinearIndeterminateDelegate delegate) {
            return delegate.animationFraction;
        }

        @Override
        public final void set(LinearIndeterminateDelegate delegate, Float value) {
            delegate.animationFraction = value;
            // Maps the 0 to 1 fraction back to milliseconds within the 1800 ms cycle.
            int playTime = (int) (value * 1800.0F);

            for (int i = 0; i < 4; ++i) {
                // At value 0.5, playTime is 900. Index 2 gets (900 - 333) / 850 ≈ 0.667. Index 0
                // gets a negative input, and the interpolated result is clamped to the range 0 to
                // 1.
                float fraction = (float) (playTime - lineStartOffsets[i]) / lineDurations[i];
                float interpolation = delegate.interpolators[i].getInterpolation(fraction);
                delegate.segmentFractions[i] = Math.max(0.0F, Math.min(1.0F, interpolation));
            }

            // The flag is cleared after one fill, so the colors change once per request rather
            // than on every frame.
            if (delegate.colorsNeedUpdate) {
                Arrays.fill(delegate.colors, ThemeColors.withAlpha(delegate.spec.indicatorColors[delegate.indicatorColorIndex], ((IndeterminateDrawable) delegate.drawable).alpha));
                delegate.colorsNeedUpdate = false;
            }

            // Asks the drawable to redraw with the new fractions.
            delegate.drawable.invalidateSelf();
        }
    }
}
