/*
 * Resolves the size, inset and direction of a circular progress indicator. It reads them from XML
 * attributes, the indicator style attribute and a default style, on top of the values the base
 * spec reads. Defaults come from the medium-size dimension resources.
 */
package app.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.solsanor.primegox.R;

public final class CircularProgressSpec extends BaseProgressSpec {

    public int indicatorInset;

    public int indicatorSize;

    public int indicatorDirection;
    public CircularProgressSpec(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.circularProgressIndicatorStyle, R.style.Widget_MaterialComponents_CircularProgressIndicator);
        int defaultSize = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_size_medium);
        int defaultInset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_inset_medium);
        // These are the same style attribute and default style passed to the super constructor, so
        // both lookups resolve against one theme setup.
        TypedArray attributes = styles.StyledAttributes.obtain(context, attrs, R.styleable.CircularProgressIndicator, R.attr.circularProgressIndicatorStyle, R.style.Widget_MaterialComponents_CircularProgressIndicator);
        // The size is at least twice the track thickness left by the base constructor. A 4 px
        // track with 6 px requested yields 8 px.
        this.indicatorSize = Math.max(dimens.DimensionResolver.getDimensionPixelSize(context, attributes, R.styleable.CircularProgressIndicator_indicatorSize, defaultSize), this.trackThickness * 2);
        this.indicatorInset = dimens.DimensionResolver.getDimensionPixelSize(context, attributes, R.styleable.CircularProgressIndicator_indicatorInset, defaultInset);
        this.indicatorDirection = attributes.getInt(R.styleable.CircularProgressIndicator_indicatorDirectionCircular, 0);
        // The TypedArray is recycled after its last read and must not be touched after this point.
        attributes.recycle();
    }

    /**
     * Accepts every combination of values, because nothing is checked for the circular form.
     */
    @Override
    public final void validate() {
    }
}
