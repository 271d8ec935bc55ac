/*
 * Binds a layout rooted at a ConstraintLayout that holds profile and category rows, a divider and
 * a channel grid. sViewsWithIds assigns slots 1 to 4, and mapBindings returns a five-element array
 * with the root at 0. The private constructor casts the slots and passes them to the base class,
 * then tags the root and schedules the first bind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsanor.primegox.R;

public final class ProfilesBinding extends GridBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profiles, 1);
        sViewsWithIds.put(R.id.categories, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.channels, 4);
    }

    public long mDirtyFlags = -1L;

    public ProfilesBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProfilesBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The arguments go categories (2), channels (4), divider (3), then profiles (1); the
        // divider is cast only to View, and channels is a vertical grid while the other two are
        // horizontal.
        super(dataBindingComponent, root
            , (com.solsanor.iptv.ui.InspectableHorizontalGridView) bindings[2]
            , (com.solsanor.iptv.ui.InspectableVerticalGridView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.solsanor.iptv.ui.InspectableHorizontalGridView) bindings[1]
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
