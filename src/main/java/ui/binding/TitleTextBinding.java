/*
 * Binds a layout that is a single MaterialTextView and has no id table: mapBindings is asked for
 * one view with null id maps, and slot 0, the root itself, goes to the base class. The constructor
 * then clears its plain tag, tags the root with this binding and marks it dirty so the first bind
 * is pending.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsanor.primegox.R;
import com.google.android.material.textview.MaterialTextView;

public final class TitleTextBinding extends TitleBindingBase  {

    public long mDirtyFlags = -1L;

    public TitleTextBinding(DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root, (MaterialTextView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        titleText.setTag(null);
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
