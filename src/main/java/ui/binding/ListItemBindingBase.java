/*
 * Adds no fields. The local field count goes to ViewsBinding unchanged, unlike the other bases,
 * which pass zero.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The base of a binding whose views it does not hold. */
public abstract class ListItemBindingBase extends ViewsBinding {
    protected ListItemBindingBase(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
