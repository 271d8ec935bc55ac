package app.material;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.solsanor.primegox.R;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceDrawable;
import shape.ShapeAppearanceModel;
import codec22.DrawableCompat;
import ripple.MaskDrawable;
import app.ripple.RippleHelper;

import theme.ThemeColors;

import view.ViewCompat;
import view.ViewTag;

/**
 * Builds the layered background of a MaterialButton and updates its shapes when the shape, insets
 * or colors change.
 */
public final class MaterialButtonHelper {

    public static final boolean useInsetLayers = true;
    /**
     * True on API 22 and lower. There a shape change rebuilds the whole background instead of
     * updating the existing shapes.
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
    public int cornerRadius;
    public android.graphics.PorterDuff.Mode tintMode;
    public android.content.res.ColorStateList backgroundTint;
    public android.content.res.ColorStateList strokeColor;
    public android.content.res.ColorStateList rippleColor;
    public boolean customBackground = false;
    public android.graphics.drawable.Drawable maskDrawable;
    public boolean overrideBackground = false;
    public boolean isPressed;
    public android.graphics.drawable.LayerDrawable layerDrawable;
    public int alpha = 255;
    public boolean isVisible = true;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * The three-layer layout keeps maskDrawable at index 2. In the ripple layout, layer 1 is the
     * ripple mask. Returns null before a background with two or more layers exists.
     */
    public ShapeAppearanceDrawable getShapeDrawable() {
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

    /**
     * false selects layer 1, the shape stroked with strokeColor. true selects layer 0, the
     * surface-colored stroke. In the ripple layout both sit inside the InsetDrawable held in layer
     * 0.
     */
    public MaterialShapeDrawable getBackgroundShape(boolean isInset) {
        LayerDrawable layer = layerDrawable;
        if (layer != null && layer.getNumberOfLayers() > 0) {
            if (useInsetLayers) {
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
        // Padding is read before the rebuild and written back after it, so a new background leaves
        // the padding as it was.
        if (isLegacyApi && !customBackground) {
            WeakHashMap<View, ViewTag> viewTags = ViewCompat.viewTags;
            int paddingStart = ViewCompat.IMPL.getPaddingStart(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = ViewCompat.IMPL.getPaddingEnd(button);
            int paddingBottom = button.getPaddingBottom();
            updateBackground();
            ViewCompat.IMPL.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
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
        WeakHashMap<View, ViewTag> viewTags = ViewCompat.viewTags;
        int paddingStart = ViewCompat.IMPL.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.IMPL.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        // The old insets are kept so padding shifts only by the change, e.g. insetTop 4 to 10 with
        // paddingTop 12 gives 18.
        int i = insetTop;
        int i2 = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        if (!customBackground) {
            updateBackground();
        }
        ViewCompat.IMPL.setPaddingRelative(button, paddingStart, paddingTop + top - i, paddingEnd, (paddingBottom + bottom) - i2);
    }

    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        materialShapeDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.IMPL.setTintList(materialShapeDrawable, this.backgroundTint);
        if (this.tintMode != null) {
            DrawableCompat.IMPL.setTintMode(materialShapeDrawable, this.tintMode);
        }
        // strokeWidth is written directly, so invalidateSelf follows to request a redraw.
        materialShapeDrawable.drawableState.strokeWidth = (float) this.cornerRadius;
        materialShapeDrawable.invalidateSelf();
        materialShapeDrawable.setStrokeColor(this.strokeColor);
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(shapeAppearance);
        // This shape is transparent. Its stroke uses colorSurface when useSurfaceColor is set,
        // otherwise 0.
        materialShapeDrawable2.setTint(0);
        int surfaceColor = this.useSurfaceColor ? ThemeColors.resolveColor(this.button, R.attr.colorSurface) : 0;
        materialShapeDrawable2.drawableState.strokeWidth = (float) this.cornerRadius;
        materialShapeDrawable2.invalidateSelf();
        materialShapeDrawable2.setStrokeColor(ColorStateList.valueOf(surfaceColor));
        Drawable background;
        if (useInsetLayers) {
            maskDrawable = new MaterialShapeDrawable(shapeAppearance);
            // -1 is opaque white.
            DrawableCompat.IMPL.setTintColor(maskDrawable, -1);
            android.graphics.drawable.Drawable[] drawables = new android.graphics.drawable.Drawable[2];
            drawables[0] = materialShapeDrawable2;
            drawables[1] = materialShapeDrawable;
            android.graphics.drawable.LayerDrawable more = new android.graphics.drawable.LayerDrawable(drawables);
            // The ripple's content is the inset pair of shapes. maskDrawable limits the ripple to
            // the button shape.
            RippleDrawable rippleDrawable = new RippleDrawable(RippleHelper.ensureDefaultColor(rippleColor), new InsetDrawable(more, insetLeft, insetTop, insetRight, insetBottom), maskDrawable);
            this.layerDrawable = rippleDrawable;
            background = rippleDrawable;
        } else {
            MaterialShapeDrawable maskShape = new MaterialShapeDrawable(shapeAppearance);
            maskDrawable = new MaskDrawable(new MaskDrawable.MaskState(maskShape));
            DrawableCompat.IMPL.setTintList(maskDrawable, RippleHelper.ensureDefaultColor(rippleColor));
            // Three layers, so getShapeDrawable returns maskDrawable at index 2.
            this.layerDrawable = new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[]{materialShapeDrawable2, materialShapeDrawable, maskDrawable});
            android.graphics.drawable.LayerDrawable layerDrawable1 = this.layerDrawable;
            int i = insetLeft;
            background = new InsetDrawable(layerDrawable1, i, insetTop, insetRight, insetBottom);
        }
        // The button's own tint would copy the new layers while tinting them; they are tinted above.
        this.button.setSupportBackgroundTintList(null);
        this.button.setBackground(background);
        // The new shape takes the current alpha and drawable state so it matches the button right
        // away.
        MaterialShapeDrawable backgroundShape = getBackgroundShape(false);
        if (backgroundShape != null) {
            backgroundShape.applyAlpha(alpha);
            backgroundShape.setState(this.button.getDrawableState());
        }
    }

    /**
     * Only updates shapes that already exist. The inner stroke is updated only when the outer
     * shape is present.
     */
    public final void updateBackgroundColors() {
        MaterialShapeDrawable backgroundShape = getBackgroundShape(false);
        MaterialShapeDrawable backgroundShape2 = getBackgroundShape(true);
        if (backgroundShape != null) {
            backgroundShape.drawableState.strokeWidth = (float) this.cornerRadius;
            backgroundShape.invalidateSelf();
            backgroundShape.setStrokeColor(this.strokeColor);
            if (backgroundShape2 != null) {
                int surfaceColor = this.useSurfaceColor ? ThemeColors.resolveColor(this.button, R.attr.colorSurface) : 0;
                backgroundShape2.drawableState.strokeWidth = (float) this.cornerRadius;
                backgroundShape2.invalidateSelf();
                backgroundShape2.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }

}
