/*
 * Binds a row layout whose LinearLayoutCompat root holds a title text view and a horizontal grid.
 * sViewsWithIds gives rowTitle, grid and space slots 1 to 3, and mapBindings fills a four-element
 * array with the root at 0. The grid, the title and the root itself all go to the base class,
 * after which construction tags the root with this binding and requests the first bind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsanor.primegox.R;

public final class RowBinding extends RowBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowTitle, 1);
        sViewsWithIds.put(R.id.grid, 2);
        sViewsWithIds.put(R.id.space, 3);
    }

    public long mDirtyFlags = -1L;

    public RowBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }
    private RowBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root
            , (com.solsanor.iptv.ui.InspectableHorizontalGridView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Clears container's plain tag; the keyed tag set on the next line is stored separately,
        // so this call does not remove it.
        container.setTag(null);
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
