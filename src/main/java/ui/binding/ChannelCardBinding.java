/*
 * Binds a card layout rooted at a ConstraintLayout that holds a material card, a shapeable image,
 * a logo, a linear progress indicator and two text views. sViewsWithIds gives the six ids slots 1
 * to 6, so mapBindings fills a seven-element array with the root at 0. The private constructor
 * casts each slot to its view type, hands them to the base class, then tags the root and schedules
 * the first bind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsanor.primegox.R;

public final class ChannelCardBinding extends CardBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
    }

    public long mDirtyFlags = -1L;

    public ChannelCardBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, sViewsWithIds));
    }
    private ChannelCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 6 (subtitle) is passed before slot 5 (title), so the base constructor's parameter
        // order, not the id order, decides which view lands in which argument.
        super(dataBindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no bound expressions, binding only resets mDirtyFlags to zero.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
