/*
 * Builds AppCompat alert dialogs styled as Material dialogs. The two static helpers run first,
 * inside the super constructor call: one wraps the caller's context in the alert dialog style
 * overlay and, when the theme sets materialAlertDialogTheme, a further theme wrapper; the other
 * picks the theme resource id. The constructor then reads insets, surface color and corner size
 * from the builder's context and stores them in bounds and background. create() depends on both
 * fields: it sets the drawable's elevation from the decor view, installs it inset by bounds as the
 * window background, and gives bounds to the touch listener.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.solsanor.primegox.R;

import app.color.ThemeColors;
import app.decode.xor.ThemeAttributes;
import app.theme.ThemeOverlayWrapper;
import app.view.ViewHelper;
import app.wrapper.ThemeContextWrapper;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {
  /**
   * Built once per builder, so every dialog that create() returns from this builder shares this
   * one drawable, and the elevation set in create() applies to that shared instance.
   */
  public final MaterialShapeDrawable background;
  /**
   * Background insets in pixels, with left and right already swapped for right-to-left layouts;
   * create() uses them both for the InsetDrawable and for the touch listener.
   */
  public final Rect bounds;

  public MaterialAlertDialogBuilder(Context context, int overrideThemeResId) {
    super(createMaterialAlertDialogThemedContext(context),
        resolveMaterialAlertDialogThemeOverlay(context, overrideThemeResId));

    // Rebinds context to the builder's own themed context, so every attribute read below sees the
    // overlay and the resolved dialog theme rather than the caller's theme.
    context = getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();

    // Background insets from the dialog style, falling back to the default dimensions.
    TypedArray a = ThemeEnforcement.obtainStyledAttributes(
        context,
        null,
        R.styleable.MaterialAlertDialog,
        R.attr.alertDialogStyle,
        R.style.MaterialAlertDialog_MaterialComponents);
    // The dimen fallback applies only when the style leaves that entry unset.
    int defaultBoxStart =
        a.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetStart,
            res.getDimensionPixelSize(
                R.dimen.mtrl_alert_dialog_background_inset_start));
    int defaultBoxTop =
        a.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetTop,
            res.getDimensionPixelSize(
                R.dimen.mtrl_alert_dialog_background_inset_top));
    int defaultBoxEnd =
        a.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetEnd,
            res.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
    int defaultBoxBottom =
        a.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetBottom,
            res.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));

    a.recycle();

    Configuration config = res.getConfiguration();
    // Rect takes left and right, not start and end, so in a right-to-left layout the values swap.
    // Example: start 24 and end 16 become left 16 and right 24, keeping the start inset on the
    // right.
    if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
      // Swap bounds if RTL
      int newDefaultBoxStart = defaultBoxEnd;
      defaultBoxEnd = defaultBoxStart;
      defaultBoxStart = newDefaultBoxStart;
    }

    bounds = new Rect(defaultBoxStart, defaultBoxTop, defaultBoxEnd, defaultBoxBottom);

    // The fill is the theme's colorSurface, wrapped below as a single-state list so it does not
    // vary with drawable state.
    int backgroundColor =
        ThemeColors.resolveColor(
            /*attr=*/ R.attr.colorSurface,
            context,
            MaterialAlertDialogBuilder.class.getCanonicalName());

    MaterialShapeDrawable backgroundShapeDrawable =
        new MaterialShapeDrawable(context, null, R.attr.alertDialogStyle,
        R.style.MaterialAlertDialog_MaterialComponents);
    // Prepares the drawable to adjust its fill by elevation, which takes effect once create() sets
    // the elevation from the decor view.
    backgroundShapeDrawable.initializeElevationOverlay(context);
    backgroundShapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));

    // dialogCornerRadius is a platform attribute only from API 28, so older versions keep the
    // corners from the MaterialAlertDialog style.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      TypedValue dialogCornerRadius = new TypedValue();
      theme.resolveAttribute(
          android.R.attr.dialogCornerRadius, dialogCornerRadius, /* resolveRefs= */ true);
      float cornerSize = dialogCornerRadius.getDimension(getContext().getResources().getDisplayMetrics());

      // The theme value replaces the style's corners only when it resolved to a dimension that is
      // zero or more; an unset attribute does not have TYPE_DIMENSION, so the style's shape stays.
      if (dialogCornerRadius.type == TypedValue.TYPE_DIMENSION && cornerSize >= 0) {
        // Use the corner radius from the dialogCornerRadius attribute
        backgroundShapeDrawable.setShapeAppearanceModel(
            backgroundShapeDrawable.getShapeAppearanceModel().withCornerSize(cornerSize));
      }
    }
    // If Android Version < 28, then use background model defined by
    // R.style.MaterialAlertDialog_MaterialComponents
    background = backgroundShapeDrawable;
  }

  /**
   * Produces the context handed to the super constructor. The attribute is read from the caller's
   * unwrapped context, the style overlay is applied next, and only a nonzero dialog theme adds a
   * ThemeContextWrapper around the result.
   */
  private static Context createMaterialAlertDialogThemedContext(Context context) {
    TypedValue typedValue = ThemeAttributes.resolveAttribute(context,
        R.attr.materialAlertDialogTheme);

    // A missing attribute gives null, which maps to 0 and means no extra theme layer.
    int dialogTheme = (typedValue == null) ? 0 : typedValue.data;

    context = ThemeOverlayWrapper.wrapWithOverlay(context, null, R.attr.alertDialogStyle,
        R.style.MaterialAlertDialog_MaterialComponents);
    if (dialogTheme != 0) {
      context = new ThemeContextWrapper(context, dialogTheme);
    }
    return context;
  }

  /**
   * A nonzero caller id wins. For 0 it falls back to materialAlertDialogTheme from the unwrapped
   * context, and stays 0 if that is unset, leaving the choice to AlertDialog.Builder.
   */
  private static int resolveMaterialAlertDialogThemeOverlay(Context context,
      int overrideThemeResId) {
    if (overrideThemeResId == 0) {
      TypedValue typedValue = ThemeAttributes.resolveAttribute(context,
          R.attr.materialAlertDialogTheme);

      overrideThemeResId = (typedValue == null) ? 0 : typedValue.data;
    }
    return overrideThemeResId;
  }

  /**
   * These overrides narrow the return type so chains keep this class; the casts hold because the
   * AlertDialog.Builder setters return the same builder.
   */
  @Override
  public final MaterialAlertDialogBuilder setTitle(CharSequence title) {
    return (MaterialAlertDialogBuilder) super.setTitle(title);
  }

  /**
   * Sets the title through the builder, resolving the text through the builder's context. It
   * returns nothing, so it cannot be chained.
   */
  public final void setTitleText(int titleId) {
    super.setTitle(titleId);
  }

  /**
   * Like setTitleText, it returns nothing and so cannot be chained.
   */
  public final void setMessageText(int messageId) {
    super.setMessage(messageId);
  }

  @Override
  public final MaterialAlertDialogBuilder setNegativeButton(
      int textId, DialogInterface.OnClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setNegativeButton(textId, listener);
  }

  @Override
  public final MaterialAlertDialogBuilder setPositiveButton(
      int textId, DialogInterface.OnClickListener listener) {
    return (MaterialAlertDialogBuilder) super.setPositiveButton(textId, listener);
  }

  /**
   * Unlike the other overrides, this keeps the plain AlertDialog.Builder return type, so a chain
   * after it loses this class.
   */
  @Override
  public final AlertDialog.Builder setView(View view) {
    return super.setView(view);
  }

  @Override
  public final AlertDialog create() {
    // super.create() builds the dialog without showing it, and getDecorView creates the decor view
    // when needed, so both can be restyled before the dialog appears.
    final AlertDialog dialog = super.create();
    final Window window = dialog.getWindow();
    final View dialogView = window.getDecorView();

    final MaterialShapeDrawable dialogBackground = background;
    // False only when background is null, since its declared type is already MaterialShapeDrawable.
    if (dialogBackground instanceof MaterialShapeDrawable) {
      dialogBackground.setElevation(ViewHelper.ElevationAccess.getElevation(dialogView));
    }
    // InsetDrawable draws the shape inside the window by the bounds amounts, leaving a transparent
    // margin around the visible dialog.
    window.setBackgroundDrawable(
        new InsetDrawable(
            dialogBackground, bounds.left, bounds.top, bounds.right, bounds.bottom));

    // The listener is given the dialog and the same bounds used for the background inset.
    dialogView.setOnTouchListener(new OutsideTouchListener(dialog, bounds));

    return dialog;
  }

  public MaterialAlertDialogBuilder() {
    super(null);
    throw null;
  }
}
