/*
 * Builds and maintains the layered background of a MaterialButton. updateBackground creates a
 * tinted shape and a stroke-only surface shape, stacks them inside an inset and a ripple with a
 * mask, installs the result on the button and keeps it in layerDrawable. getBackgroundShape and
 * getShapeDrawable reach back into that stack by fixed layer indices, so they return null until
 * updateBackground has run. setShapeAppearance and updateInsets either rebuild the stack or push
 * changes into it, and updateBackgroundColors refreshes the strokes of the existing shapes.
 */
package app.material;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.solsanor.primegox.R;
import com.google.android.material.button.MaterialButton;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceDrawable;
import shape.ShapeAppearanceModel;
import codec22.DrawableCompat;
import ripple.MaskDrawable;
import app.ripple.RippleHelper;

import theme.ThemeColors;

import view.ViewCompat;

public final class MaterialButtonHelper {

    public static final boolean useInsetLayers = true;
    /**
     * True on API 22 and lower; there setShapeAppearance rebuilds the whole background instead of
     * updating the existing layers.
     */
    public static final boolean isLegacyApi = android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1;
    public boolean useSurfaceColor = false;
    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearance;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int dimension;
    /**
     * Used as the stroke width of both shapes in updateBackground and updateBackgroundColors.
     */
    public int cornerRadius;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public boolean customBackground = false;
    public Drawable maskDrawable;
    public boolean overrideBackground = false;
    public boolean isPressed;
    /**
     * Set by updateBackground; with useInsetLayers it holds the RippleDrawable, whose layer 0 is
     * the inset-wrapped shape stack.
     */
    public LayerDrawable layerDrawable;
    public int alpha = 255;
    public boolean isVisible = true;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public ShapeAppearanceDrawable getShapeDrawable() {
        // With three or more layers the third is returned, with exactly two the second; in the
        // ripple built by updateBackground that second layer is the mask.
        if (this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (ShapeAppearanceDrawable) this.layerDrawable.getDrawable(2);
            } else {
                return (ShapeAppearanceDrawable) this.layerDrawable.getDrawable(1);
            }
        } else {
            return null;
        }
    }

    public MaterialShapeDrawable getBackgroundShape(boolean isInset) {
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (useInsetLayers) {
                // Unwraps ripple layer 0, then the inset, to reach the two-shape stack: isInset
                // true gives index 0, the surface shape, and false gives index 1, the tinted
                // background shape.
                return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!isInset ? 1 : 0);
            } else {
                return (MaterialShapeDrawable) layerDrawable.getDrawable(!isInset ? 1 : 0);
            }
        } else {
            return null;
        }
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;
        // Padding is saved first and restored after the rebuild, because installing a new
        // background through setBackground can replace the view's padding with the drawable's.
        if (isLegacyApi && !customBackground) {
            int paddingStart = ViewCompat.IMPL.getPaddingStart(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = ViewCompat.IMPL.getPaddingEnd(button);
            int paddingBottom = button.getPaddingBottom();
            updateBackground();
            ViewCompat.IMPL.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Otherwise the new model is pushed into each existing drawable, and any that is not
            // present yet is skipped.
            if (getBackgroundShape(false) != null) {
                getBackgroundShape(false).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (getBackgroundShape(true) != null) {
                getBackgroundShape(true).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (getShapeDrawable() != null) {
                getShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
            }
        }
    }

    public final void updateInsets(int top, int bottom) {
        int paddingStart = ViewCompat.IMPL.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.IMPL.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        if (!customBackground) {
            updateBackground();
        }
        // Padding shifts by the change in inset so content keeps its place inside the inset
        // background; top padding 10, old insetTop 4 and new top 6 give 12. This runs even when a
        // custom background skips the rebuild.
        ViewCompat.IMPL.setPaddingRelative(button, paddingStart, paddingTop + top - oldTop, paddingEnd, (paddingBottom + bottom) - oldBottom);
    }

    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        materialShapeDrawable.initializeElevationOverlay(this.button.getContext());
        // The background shape carries the button's tint list; tintMode is applied only when one
        // is set.
        DrawableCompat.IMPL.setTintList(materialShapeDrawable, this.backgroundTint);
        if (this.tintMode != null) {
            DrawableCompat.IMPL.setTintMode(materialShapeDrawable, this.tintMode);
        }
        // Stroke width is written straight into the drawable state, so invalidateSelf is needed to
        // redraw with it.
        materialShapeDrawable.drawableState.strokeWidth = this.cornerRadius;
        materialShapeDrawable.invalidateSelf();
        materialShapeDrawable.setStrokeColor(this.strokeColor);
        MaterialShapeDrawable surfaceShape = new MaterialShapeDrawable(shapeAppearance);
        surfaceShape.setTint(Color.TRANSPARENT);
        // The surface shape is filled transparent and only draws a stroke, in colorSurface when
        // useSurfaceColor is set and transparent otherwise.
        int surfaceColor = this.useSurfaceColor ? ThemeColors.resolveColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT;
        surfaceShape.drawableState.strokeWidth = this.cornerRadius;
        surfaceShape.invalidateSelf();
        surfaceShape.setStrokeColor(ColorStateList.valueOf(surfaceColor));
        Drawable background;
        if (useInsetLayers) {
            // The white mask limits the ripple to the shape, and the insets are applied inside the
            // ripple, around the two-shape stack.
            maskDrawable = new MaterialShapeDrawable(shapeAppearance);
            DrawableCompat.IMPL.setTintColor(maskDrawable, Color.WHITE);
            Drawable[] drawables = new Drawable[2];
            drawables[0] = surfaceShape;
            drawables[1] = materialShapeDrawable;
            LayerDrawable shapes = new LayerDrawable(drawables);
            RippleDrawable rippleDrawable = new RippleDrawable(RippleHelper.ensureDefaultColor(rippleColor), new InsetDrawable(shapes, insetLeft, insetTop, insetRight, insetBottom), maskDrawable);
            this.layerDrawable = rippleDrawable;
            background = rippleDrawable;
        } else {
            // Here the mask is a third layer tinted with the ripple color, and the insets wrap the
            // whole layer stack.
            MaterialShapeDrawable maskShape = new MaterialShapeDrawable(shapeAppearance);
            maskDrawable = new MaskDrawable(new MaskDrawable.MaskState(maskShape));
            DrawableCompat.IMPL.setTintList(maskDrawable, RippleHelper.ensureDefaultColor(rippleColor));
            this.layerDrawable = new LayerDrawable(new Drawable[]{surfaceShape, materialShapeDrawable, maskDrawable});
            background = new InsetDrawable(this.layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        }
        // The button's own tint would copy the new layers while tinting them; they are tinted above.
        this.button.setSupportBackgroundTintList(null);
        this.button.setBackground(background);
        // The new background shape takes the stored alpha and the button's current drawable state,
        // so state-based tints match the button right away.
        MaterialShapeDrawable backgroundShape = getBackgroundShape(false);
        if (backgroundShape != null) {
            backgroundShape.applyAlpha(alpha);
            backgroundShape.setState(this.button.getDrawableState());
        }
    }

    public final void updateBackgroundColors() {
        // Only updates drawables that already exist; nothing happens before updateBackground, and
        // the surface shape is touched only when the background shape exists.
        MaterialShapeDrawable backgroundShape = getBackgroundShape(false);
        MaterialShapeDrawable surfaceShape = getBackgroundShape(true);
        if (backgroundShape != null) {
            backgroundShape.drawableState.strokeWidth = this.cornerRadius;
            backgroundShape.invalidateSelf();
            backgroundShape.setStrokeColor(this.strokeColor);
            if (surfaceShape != null) {
                int surfaceColor = this.useSurfaceColor ? ThemeColors.resolveColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT;
                surfaceShape.drawableState.strokeWidth = this.cornerRadius;
                surfaceShape.invalidateSelf();
                surfaceShape.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }

}
