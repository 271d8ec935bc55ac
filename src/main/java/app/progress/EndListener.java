/*
 * Ends the cycle of a LinearIndeterminateDelegate: when the animator finishes, the listener
 * cancels the delegate's animator, then passes the owning drawable to the delegate's callback.
 */
package app.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the requested last cycle is finished, the animation stops and the callback is told. */
public final class EndListener extends AnimatorListenerAdapter {
    private final LinearIndeterminateDelegate delegate;

    public EndListener(LinearIndeterminateDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        delegate.cancelAnimator();
        // The callback is optional; with none set, the animation just stops.
        if (delegate.animationCallback != null) {
            delegate.animationCallback.onAnimationEnd(delegate.drawable);
        }
    }
}
