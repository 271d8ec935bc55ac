/*
 * Keeps a horizontal grid, a title text view and a container in final fields, reporting zero
 * observable local fields to ViewsBinding. Nothing requires container to differ from root, and
 * BindingTest expects RowBinding's container to be its root view.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The base of a binding: the views that it binds, in the order its constructor takes them. */
public abstract class RowBindingBase extends ViewsBinding {
    public final com.solsanor.iptv.ui.InspectableHorizontalGridView grid;
    public final com.google.android.material.textview.MaterialTextView rowTitle;
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    protected RowBindingBase(DataBindingComponent component, View root, com.solsanor.iptv.ui.InspectableHorizontalGridView grid, com.google.android.material.textview.MaterialTextView rowTitle, androidx.appcompat.widget.LinearLayoutCompat container) {
        super(component, root, 0);
        this.grid = grid;
        this.rowTitle = rowTitle;
        this.container = container;
    }
}
