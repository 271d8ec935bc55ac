/*
 * Robolectric tests for the themed button background built by MaterialButtonHelper, for the ripple
 * helpers and for StaticLayoutHelper. Most tests start from helperWithBackground, which sets the
 * inset, stroke and colour fields on a new helper and only then calls updateBackground, so the
 * drawables are built from those values. Later field changes reach the drawables only through
 * updateBackgroundColors, setShapeAppearance or updateInsets. The expected tree is a
 * RippleDrawable whose layer 0 is an InsetDrawable around a LayerDrawable of shapes, and whose
 * layer 1 is the shape mask.
 */
package com.solsanor.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.util.TypedValue;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import app.layout.StaticLayoutHelper;
import app.material.MaterialButtonHelper;
import app.ripple.RippleHelper;
import com.google.android.material.button.MaterialButton;
import com.solsanor.primegox.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;

@RunWith(RobolectricTestRunner.class)
public class ButtonTest {
    /**
     * The app theme wraps the application context so theme attributes such as
     * colorControlHighlight resolve in these tests.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_App);

    /**
     * Wraps a library model, with the same size on all four corners, in the app's own
     * ShapeAppearanceModel; the tests compare its model field with what each layer holds.
     */
    private static ShapeAppearanceModel corners(float size) {
        return new ShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel.builder().setAllCornerSizes(size).build());
    }

    /**
     * Each field gets a distinct value (1, 2, 3, 4 for the insets, 5 for cornerRadius) so every
     * assertion can tell which field it came from. updateBackground must come last because it
     * reads them.
     */
    private MaterialButtonHelper helperWithBackground() {
        MaterialButton button = new MaterialButton(context);
        MaterialButtonHelper helper = new MaterialButtonHelper(button, corners(4));
        helper.insetLeft = 1;
        helper.insetTop = 2;
        helper.insetRight = 3;
        helper.insetBottom = 4;
        helper.cornerRadius = 5;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        helper.backgroundTint = ColorStateList.valueOf(Color.GREEN);
        helper.rippleColor = ColorStateList.valueOf(Color.BLUE);
        helper.updateBackground();
        return helper;
    }

    @Test
    public void backgroundIsAnInsetStrokeAndFillUnderARippleMaskedByTheShape() {
        MaterialButtonHelper helper = helperWithBackground();
        // The helper's layerDrawable must be the very ripple set as the button's background.
        RippleDrawable ripple = (RippleDrawable) helper.button.getBackground();
        assertSame(helper.layerDrawable, ripple);
        Rect insets = new Rect();
        ((InsetDrawable) ripple.getDrawable(0)).getPadding(insets);
        assertEquals(new Rect(1, 2, 3, 4), insets);
        LayerDrawable shapes = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        // Layer 1 of the shape stack is the filled, stroked shape, and getBackgroundShape(false)
        // must return that same object.
        MaterialShapeDrawable fill = (MaterialShapeDrawable) shapes.getDrawable(1);
        assertSame(fill, helper.getBackgroundShape(false));
        // The stroke width follows the cornerRadius field: 5 here, and 7 after the change below.
        assertEquals(5f, fill.getStrokeWidth(), 0f);
        assertEquals(Color.RED, fill.getStrokeColor().getDefaultColor());
        assertEquals(255, fill.getAlpha());
        // The shape returned for true keeps a transparent stroke colour (0), unlike the red stroke
        // of the fill.
        assertEquals(0, helper.getBackgroundShape(true).getStrokeColor().getDefaultColor());
        assertSame(ripple.getDrawable(1), helper.getShapeDrawable());
        // The mask and the fill share one shape model, so the ripple is clipped to the fill's
        // corners.
        assertSame(fill.getShapeAppearanceModel(), ((MaterialShapeDrawable) ripple.getDrawable(1)).getShapeAppearanceModel());

        // Setting the field alone changes nothing. updateBackgroundColors pushes the new width
        // into both existing shapes in place, which is why the fill fetched earlier is checked
        // again.
        helper.cornerRadius = 7;
        helper.updateBackgroundColors();
        assertEquals(7f, fill.getStrokeWidth(), 0f);
        assertEquals(7f, helper.getBackgroundShape(true).getStrokeWidth(), 0f);
    }

    @Test
    public void setShapeAppearanceReshapesEveryLayer() {
        MaterialButtonHelper helper = helperWithBackground();
        ShapeAppearanceModel round = corners(12);
        // The fill, the true shape and the ripple mask must each end up holding the very model
        // passed in.
        helper.setShapeAppearance(round);
        assertSame(round.model, helper.getBackgroundShape(false).getShapeAppearanceModel());
        assertSame(round.model, helper.getBackgroundShape(true).getShapeAppearanceModel());
        assertSame(round.model, ((MaterialShapeDrawable) helper.getShapeDrawable()).getShapeAppearanceModel());
    }

    @Test
    public void updateInsetsShiftsThePaddingByTheChangeOnly() {
        MaterialButtonHelper helper = helperWithBackground();
        // Worked example: top padding is 12 with insetTop 2, and bottom padding is 20 with
        // insetBottom 4. The new top inset of 10 is 8 more, so top padding becomes 20. The new
        // bottom inset of 1 is 3 less, so bottom padding becomes 17. Left padding stays 5.
        helper.button.setPadding(5, 12, 6, 20);
        helper.updateInsets(10, 1);
        assertEquals(20, helper.button.getPaddingTop());
        assertEquals(17, helper.button.getPaddingBottom());
        assertEquals(5, helper.button.getPaddingLeft());
        assertEquals(10, helper.insetTop);
    }

    @Test
    public void rippleColoursAndStates() {
        // A null list becomes a transparent default, and a non-null list comes back as the same
        // object.
        assertEquals(Color.TRANSPARENT, RippleHelper.ensureDefaultColor(null).getDefaultColor());
        ColorStateList blue = ColorStateList.valueOf(Color.BLUE);
        assertSame(blue, RippleHelper.ensureDefaultColor(blue));

        int enabled = android.R.attr.state_enabled;
        // The state counts as interactive only when enabled appears together with pressed, focused
        // or hovered. Enabled alone, pressed without enabled, and an empty set all fail.
        assertTrue(RippleHelper.isInteractiveState(new int[] {android.R.attr.state_pressed, enabled}));
        assertTrue(RippleHelper.isInteractiveState(new int[] {enabled, android.R.attr.state_focused}));
        assertTrue(RippleHelper.isInteractiveState(new int[] {enabled, android.R.attr.state_hovered}));
        assertFalse(RippleHelper.isInteractiveState(new int[] {enabled}));
        assertFalse(RippleHelper.isInteractiveState(new int[] {android.R.attr.state_pressed}));
        assertFalse(RippleHelper.isInteractiveState(new int[0]));

        RippleDrawable ripple = (RippleDrawable) RippleHelper.DrawableFactory.createRipple(context, 3);
        TypedValue highlight = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorControlHighlight, highlight, true);
        // The ripple colour is read from the constant state's mColor field and compared with the
        // theme's colorControlHighlight.
        ColorStateList color = ReflectionHelpers.getField(ripple.getConstantState(), "mColor");
        assertEquals(highlight.data, color.getDefaultColor());
    }

    @Test
    public void layoutHelperSetsAlignmentAndDirection() {
        String text = "Live TV";
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(), 200);
        // The built layout must report centre alignment and a right-to-left first paragraph.
        StaticLayoutHelper.applyAlignment(builder, Layout.Alignment.ALIGN_CENTER);
        StaticLayoutHelper.applyTextDirection(builder, TextDirectionHeuristics.RTL);
        StaticLayout layout = builder.build();
        assertEquals(Layout.Alignment.ALIGN_CENTER, layout.getAlignment());
        assertEquals(Layout.DIR_RIGHT_TO_LEFT, layout.getParagraphDirection(0));
        // The background colour from resources is pinned to an exact opaque ARGB value.
        assertEquals(0xFFF4F3F0, StaticLayoutHelper.getBackgroundColor(context.getResources()));
    }
}
