/*
 * On each repeat of the animator, moves the delegate to the next indicator colour and flags that
 * the segment colours must be refreshed.
 */
package app.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** On each new cycle, the segments take the next indicator colour. */
public final class RepeatListener extends AnimatorListenerAdapter {
    private final LinearIndeterminateDelegate delegate;

    public RepeatListener(LinearIndeterminateDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Wraps around the colour list: with 3 colours, index 2 goes to (2 + 1) % 3 = 0. An empty
        // indicatorColors array would throw ArithmeticException here.
        delegate.indicatorColorIndex = (delegate.indicatorColorIndex + 1) % delegate.spec.indicatorColors.length;
        delegate.colorsNeedUpdate = true;
    }
}
