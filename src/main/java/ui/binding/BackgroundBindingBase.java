/*
 * Keeps three horizontal grid views in final fields and reports zero observable local fields to
 * ViewsBinding. All three parameters share a type, so subclasses must pass them in the order
 * categories, channels, profiles. A swap compiles but leaves a field holding another grid.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The base of a binding: the views that it binds, in the order its constructor takes them. */
public abstract class BackgroundBindingBase extends ViewsBinding {
    public final com.solsanor.iptv.ui.InspectableHorizontalGridView categories;
    public final com.solsanor.iptv.ui.InspectableHorizontalGridView channels;
    public final com.solsanor.iptv.ui.InspectableHorizontalGridView profiles;

    protected BackgroundBindingBase(DataBindingComponent component, View root, com.solsanor.iptv.ui.InspectableHorizontalGridView categories, com.solsanor.iptv.ui.InspectableHorizontalGridView channels, com.solsanor.iptv.ui.InspectableHorizontalGridView profiles) {
        super(component, root, 0);
        this.categories = categories;
        this.channels = channels;
        this.profiles = profiles;
    }
}
