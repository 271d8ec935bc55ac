package app.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.solsanor.primegox.R;

public final class LinearProgressSpec extends BaseProgressSpec {

    public boolean drawHorizontallyInverse;
    public int indeterminateAnimationType;
    public int indicatorDirection;

    public LinearProgressSpec(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.linearProgressIndicatorStyle, R.style.Widget_MaterialComponents_LinearProgressIndicator);
        TypedArray attributes = styles.StyledAttributes.obtain(context, attrs, R.styleable.LinearProgressIndicator, R.attr.linearProgressIndicatorStyle, R.style.Widget_MaterialComponents_LinearProgressIndicator);
        // If the attributes are unset, the animation type defaults to 1 and the direction to 0.
        this.indeterminateAnimationType = attributes.getInt(R.styleable.LinearProgressIndicator_indeterminateAnimationType, 1);
        this.indicatorDirection = attributes.getInt(R.styleable.LinearProgressIndicator_indicatorDirectionLinear, 0);
        attributes.recycle();
        // Runs after the attributes are read. An invalid combination throws, so no spec is built.
        this.validate();
        // Drawn mirrored only when the direction is 1, right to left.
        this.drawHorizontallyInverse = this.indicatorDirection == 1;
    }

    @Override
    public final void validate() {
        // Animation type 0, contiguous, needs a corner radius of 0 and at least three indicator
        // colors. Anything else throws IllegalArgumentException.
        if (this.indeterminateAnimationType == 0) {
            if (this.cornerRadius > 0) {
                throw new IllegalArgumentException("Rounded corners are not supported in contiguous indeterminate animation.");
            }

            if (this.indicatorColors.length < 3) {
                throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
            }
        }

    }
}
