/*
 * Keeps the vertical grid passed as details in a final field, and gives ViewsBinding zero as its
 * count of observable local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The base of a binding: the views that it binds, in the order its constructor takes them. */
public abstract class DetailsBindingBase extends ViewsBinding {
    public final com.solsanor.iptv.ui.InspectableVerticalGridView details;

    protected DetailsBindingBase(DataBindingComponent component, View root, com.solsanor.iptv.ui.InspectableVerticalGridView details) {
        super(component, root, 0);
        this.details = details;
    }
}
