/*
 * Binds menu_item. mapBindings walks root and fills a two-slot array: slot 1 from the view whose
 * id sViewsWithIds maps to 1 (label), and slot 0 from the view the layout tags for binding, cast
 * to HomeMenuItem. The constructor then clears that view's tag, registers itself on root under
 * R.id.dataBinding and marks itself dirty. The tab lives on the HomeMenuItem, which getTab and
 * setTab read and write.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsanor.iptv.ui.views.HomeMenuItem;
import com.solsanor.primegox.R;

import home.HomeTab;

/** Binding of layout menu_item: one entry of the home menu (a HomeMenuItem), with its label and its tab. */
public final class MenuItemHolder extends ViewsBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label, 1);
    }

    public final HomeMenuItem menuItem;
    public final TextView label;

    public MenuItemHolder(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, sViewsWithIds));
    }

    private MenuItemHolder(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0);
        this.menuItem = (HomeMenuItem) bindings[0];
        this.label = (TextView) bindings[1];
        this.menuItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public HomeTab getTab() {
        return menuItem.getAssociedMenuItem();
    }

    public void setTab(HomeTab tab) {
        menuItem.setAssociedMenuItem(tab);
    }
}
