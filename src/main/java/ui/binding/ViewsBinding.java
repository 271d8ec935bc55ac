/*
 * Supplies the bookkeeping ViewDataBinding asks of subclasses for bindings that only hold views.
 * invalidateAll sets a dirty flag before requesting a rebind, and executeBindings clears it, both
 * under the binding's own lock. hasPendingBindings is therefore true from construction until the
 * first binding pass, and again after each invalidateAll.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A binding of views alone: it has no variables and observes no fields. */
public abstract class ViewsBinding extends ViewDataBinding {
    private long dirtyFlags = -1L;

    protected ViewsBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
