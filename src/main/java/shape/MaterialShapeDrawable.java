/*
 * Adds a stored stroke width to Material's shape drawable and applies it lazily. invalidateSelf
 * compares drawableState.strokeWidth with the drawn width, calls setStrokeWidth when they differ
 * and otherwise invalidates normally. The public constructor and setShapeAppearanceModel unwrap
 * the project's ShapeAppearanceModel into Material's model. getConstantState pairs Material's
 * state with the stored width, so copies are built through the private constructor and keep both.
 */
package shape;

/**
 * Material's shape drawable, whose stroke width is written to {@link #drawableState} and drawn
 * from the next {@link #invalidateSelf()} on.
 */
public class MaterialShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable
        implements ShapeAppearanceDrawable {

    public static final class DrawableState {
        public float strokeWidth;
    }

    public final DrawableState drawableState = new DrawableState();

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel.model);
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        setShapeAppearanceModel(shapeAppearanceModel.model);
    }

    @Override
    public void invalidateSelf() {
        // the super constructor invalidates before drawableState exists
        if (drawableState != null && getStrokeWidth() != drawableState.strokeWidth) {
            // With a stored 2f and a drawn 0f, this call applies 2f instead of invalidating
            // directly.
            setStrokeWidth(drawableState.strokeWidth);
        } else {
            super.invalidateSelf();
        }
    }

    private MaterialShapeDrawable(MaterialShapeDrawableState state, float strokeWidth) {
        super(state);
        drawableState.strokeWidth = strokeWidth;
    }

    /** Copies made from this state (when a parent drawable is copied) are of this class too. */
    @Override
    public ConstantState getConstantState() {
        MaterialShapeDrawableState state = (MaterialShapeDrawableState) super.getConstantState();
        // The width is read once here, so copies get the width stored at this call and not later
        // changes.
        float strokeWidth = drawableState.strokeWidth;
        return new ConstantState() {
            @Override
            public android.graphics.drawable.Drawable newDrawable() {
                return new MaterialShapeDrawable(state, strokeWidth);
            }

            @Override
            public int getChangingConfigurations() {
                return state.getChangingConfigurations();
            }
        };
    }

    public void applyAlpha(int alpha) {
        setAlpha(alpha);
    }
}
