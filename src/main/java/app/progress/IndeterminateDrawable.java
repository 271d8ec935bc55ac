/*
 * Draws a linear indeterminate indicator from a spec and a delegate. The constructor links the
 * delegate back to this drawable, draw paints one rounded bar per delegate colour, and visibility
 * changes start or cancel the delegate's animator. The spec supplies the thickness and corner
 * radius, and the delegate supplies the segment fractions and colours that its animator updates.
 */
package app.progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.decode.group0.IndeterminateDelegate;

/**
 * A linear indeterminate progress indicator: each segment of its delegate drawn across the track
 * between its two fractions, in its colour. It animates while visible.
 */
public class IndeterminateDrawable extends Drawable {
    public final LinearProgressSpec spec;
    public final IndeterminateDelegate delegate;
    public int alpha = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndeterminateDrawable(LinearProgressSpec spec, IndeterminateDelegate delegate) {
        this.spec = spec;
        this.delegate = delegate;
        delegate.drawable = this;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Centres the track vertically: with bounds from 0 to 40 and a thickness of 4, top is 20 -
        // 2 = 18.
        float top = bounds.exactCenterY() - spec.trackThickness / 2f;
        for (int i = 0; i < delegate.colors.length; i++) {
            float a = delegate.segmentFractions[2 * i];
            float b = delegate.segmentFractions[2 * i + 1];
            paint.setColor(delegate.colors[i]);
            // min and max accept a segment's ends in either order: fractions 0.6 and 0.2 over a
            // 100 px width starting at 0 give a bar from 20 to 60.
            canvas.drawRoundRect(bounds.left + Math.min(a, b) * bounds.width(), top,
                    bounds.left + Math.max(a, b) * bounds.width(), top + spec.trackThickness,
                    spec.cornerRadius, spec.cornerRadius, paint);
        }
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        // Restarts only when the visibility actually changed or a restart was asked for, so
        // repeated calls that make it visible leave a running animation alone.
        if (visible && (changed || restart)) {
            delegate.startAnimator();
        } else if (!visible) {
            delegate.cancelAnimator();
        }
        // Returns the base class's change flag, not whether the animator was started or stopped.
        return changed;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
