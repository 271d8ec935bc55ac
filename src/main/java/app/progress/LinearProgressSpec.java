package app.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.solsanor.primegox.R;

public final class LinearProgressSpec extends BaseProgressSpec {

    public boolean isDiscrete;
    public int indicatorDirection;
    public int indeterminateAnimationType;

    public LinearProgressSpec(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.linearProgressIndicatorStyle, R.style.Widget_MaterialComponents_LinearProgressIndicator);
        TypedArray attributes = styles.StyledAttributes.obtain(context, attrs, R.styleable.LinearProgressIndicator, R.attr.linearProgressIndicatorStyle, R.style.Widget_MaterialComponents_LinearProgressIndicator);
        // If the attributes are unset, direction defaults to 1 and animation type to 0.
        this.indicatorDirection = attributes.getInt(0, 1);
        this.indeterminateAnimationType = attributes.getInt(1, 0);
        attributes.recycle();
        // Runs after the attributes are read. An invalid combination throws, so no spec is built.
        this.validate();
        // Discrete only when the animation type is 1.
        this.isDiscrete = this.indeterminateAnimationType == 1;
    }

    @Override
    public final void validate() {
        // Direction 0 needs a corner radius of 0 and at least three indicator colors. Anything
        // else throws IllegalArgumentException.
        if (this.indicatorDirection == 0) {
            if (this.cornerRadius > 0) {
                throw new IllegalArgumentException("Rounded corners are not supported in contiguous indeterminate animation.");
            }

            if (this.indicatorColors.length < 3) {
                throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
            }
        }

    }
}
