/*
 * Abstract base for animating the segments of an indeterminate drawable. Subclasses drive an
 * animator that writes segmentFractions and colors, and the drawable reads both arrays on every
 * draw. The owning drawable sets the drawable field when it is constructed.
 */
package app.decode.group0;

import android.graphics.drawable.Drawable;

import app.decode.second2.AnimationCallback;

/**
 * Animates an indeterminate progress drawable: the ends of its segments (two fractions of the
 * track per segment) and the colour of each segment.
 */
public abstract class IndeterminateDelegate {
    public Drawable drawable;
    public final float[] segmentFractions;
    public final int[] colors;

    protected IndeterminateDelegate(int segmentCount) {
        // Two entries per segment: entries 2i and 2i+1 bound segment i, so 3 segments need 6
        // floats.
        segmentFractions = new float[segmentCount * 2];
        colors = new int[segmentCount];
    }

    public abstract void cancelAnimator();

    public abstract void resetAnimator();

    public abstract void setAnimationCallback(AnimationCallback callback);

    public abstract void requestEndAnimator();

    public abstract void startAnimator();

    public abstract void unregisterCallback();
}
