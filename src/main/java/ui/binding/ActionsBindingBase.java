/*
 * Adds one final field, the vertical grid view given to the constructor, on top of ViewsBinding,
 * and reports zero observable local fields to ViewDataBinding.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The base of a binding: the views that it binds, in the order its constructor takes them. */
public abstract class ActionsBindingBase extends ViewsBinding {
    public final com.solsanor.iptv.ui.InspectableVerticalGridView actions;

    protected ActionsBindingBase(DataBindingComponent component, View root, com.solsanor.iptv.ui.InspectableVerticalGridView actions) {
        super(component, root, 0);
        this.actions = actions;
    }
}
