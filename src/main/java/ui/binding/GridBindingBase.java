/*
 * Keeps four views in final fields, in the order categories, channels, divider, profiles, and
 * reports zero observable local fields to ViewsBinding. categories and profiles are both
 * horizontal grids, channels is vertical and divider is a plain View. The compiler therefore
 * catches neither a swap of categories and profiles nor any view passed as divider.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The base of a binding: the views that it binds, in the order its constructor takes them. */
public abstract class GridBindingBase extends ViewsBinding {
    public final com.solsanor.iptv.ui.InspectableHorizontalGridView categories;
    public final com.solsanor.iptv.ui.InspectableVerticalGridView channels;
    public final android.view.View divider;
    public final com.solsanor.iptv.ui.InspectableHorizontalGridView profiles;

    protected GridBindingBase(DataBindingComponent component, View root, com.solsanor.iptv.ui.InspectableHorizontalGridView categories, com.solsanor.iptv.ui.InspectableVerticalGridView channels, android.view.View divider, com.solsanor.iptv.ui.InspectableHorizontalGridView profiles) {
        super(component, root, 0);
        this.categories = categories;
        this.channels = channels;
        this.divider = divider;
        this.profiles = profiles;
    }
}
