/*
 * Binds a layout rooted at a ConstraintLayout with five identified child views and passes three
 * horizontal grids to the base class. sViewsWithIds gives each id a slot from 1 to 5, mapBindings
 * fills a six-element array with the root at 0, and the private constructor picks slots 3, 5 and
 * 2. Construction ends in invalidateAll, so the first bind is pending as soon as the object
 * exists.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsanor.primegox.R;

public final class BackgroundGridBinding extends BackgroundBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.profiles, 2);
        sViewsWithIds.put(R.id.categories, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.channels, 5);
    }

    public long mDirtyFlags = -1L;

    public BackgroundGridBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }
    private BackgroundGridBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: categories (3),
        // then channels (5), then profiles (2); background (1) and divider (4) are mapped but go
        // to no argument.
        super(dataBindingComponent, root
            , (com.solsanor.iptv.ui.InspectableHorizontalGridView) bindings[3]
            , (com.solsanor.iptv.ui.InspectableHorizontalGridView) bindings[5]
            , (com.solsanor.iptv.ui.InspectableHorizontalGridView) bindings[2]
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
