/*
 * Draws a wrapped MaterialShapeDrawable, held in a MaskState, only while the state's
 * shouldDrawRipple flag is set. Views push their state set into onStateChange, which forwards it
 * to the shape and sets the flag from RippleHelper.isInteractiveState. Bounds, tint, shape model,
 * alpha and colour filter all go to the same shape. The MaskState is held by reference, so
 * drawables built on one state share its shape and flag.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.ripple.RippleHelper;
import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceDrawable;
import shape.ShapeAppearanceModel;

/** The ripple of a button where RippleDrawable is not used: its shape in the ripple colour while touched or focused. */
public class MaskDrawable extends Drawable implements ShapeAppearanceDrawable {

    public static final class MaskState {
        public final MaterialShapeDrawable shape;
        public boolean shouldDrawRipple;

        public MaskState(MaterialShapeDrawable shape) {
            this.shape = shape;
        }
    }

    private final MaskState state;

    public MaskDrawable(MaskState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.shouldDrawRipple) state.shape.draw(canvas);
    }

    @Override
    public boolean isStateful() {
        // Views hand their state set to a drawable only when it reports itself stateful, so
        // returning true is what lets onStateChange update the flag.
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean changed = state.shape.setState(stateSet);
        boolean ripple = RippleHelper.isInteractiveState(stateSet);
        // The result is true if either the shape or the flag changed, so a change of the flag
        // alone still asks for a redraw.
        changed |= ripple != state.shouldDrawRipple;
        state.shouldDrawRipple = ripple;
        return changed;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        state.shape.setBounds(bounds);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.shape.setTintList(tint);
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        state.shape.setShapeAppearanceModel(shapeAppearanceModel);
    }

    @Override
    public void setAlpha(int alpha) {
        state.shape.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.shape.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
