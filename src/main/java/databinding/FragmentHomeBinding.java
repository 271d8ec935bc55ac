/*
 * The generated-style binding for the home fragment's layout. The static block describes which
 * views and included layouts land in which slots. The public constructor has
 * ViewDataBinding.mapBindings fill those slots, and the private constructor copies them into typed
 * fields. It then links the eight menu item bindings to this one and stores the binding on the
 * root, where DataBindingUtil.getBinding finds it later.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsanor.primegox.R;

import ui.binding.MenuItemHolder;
import ui.binding.ViewsBinding;

/**
 * Binding of layout fragment_home: the menu (view tagged binding_1, holding the eight included
 * menu_item layouts and the version line) and the container of the tab screens.
 */
public final class FragmentHomeBinding extends ViewsBinding {
    /**
     * There are 12 slots: 0 is the root, 1 the menu, 2 to 9 the included items, and 10 and 11 the
     * views found by id. mapBindings fills an array of this size.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        String[] menuItem = {"menu_item", "menu_item", "menu_item", "menu_item", "menu_item", "menu_item", "menu_item", "menu_item"};
        int[] layout = new int[8];
        java.util.Arrays.fill(layout, R.layout.menu_item);
        // The includes sit inside the view in slot 1 and fill slots 2 to 9 in order. The
        // constructor reads them as LiveTv through Settings, the same order as HomeTab.
        sIncludes.setIncludes(1, menuItem, new int[] {2, 3, 4, 5, 6, 7, 8, 9}, layout);
        // Views with these ids are placed in slots 10 and 11 even though they carry no binding
        // tag.
        sViewsWithIds.put(R.id.versionText, 10);
        sViewsWithIds.put(R.id.home_content, 11);
    }

    public final View menuBackground;
    public final MenuItemHolder menuLiveTv;
    public final MenuItemHolder menuMovies;
    public final MenuItemHolder menuSeries;
    public final MenuItemHolder menuReplay;
    public final MenuItemHolder menuFavorites;
    public final MenuItemHolder menuAccount;
    public final MenuItemHolder menuPreSettings;
    public final MenuItemHolder menuSettings;
    public final TextView versionText;
    public final View homeContent;

    public FragmentHomeBinding(DataBindingComponent dataBindingComponent, View root) {
        // The slots have to be mapped before any field can be set, so this constructor maps them
        // and passes the array on.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0);
        this.menuBackground = (View) bindings[1];
        this.menuLiveTv = (MenuItemHolder) bindings[2];
        this.menuMovies = (MenuItemHolder) bindings[3];
        this.menuSeries = (MenuItemHolder) bindings[4];
        this.menuReplay = (MenuItemHolder) bindings[5];
        this.menuFavorites = (MenuItemHolder) bindings[6];
        this.menuAccount = (MenuItemHolder) bindings[7];
        this.menuPreSettings = (MenuItemHolder) bindings[8];
        this.menuSettings = (MenuItemHolder) bindings[9];
        this.versionText = (TextView) bindings[10];
        this.homeContent = (View) bindings[11];
        ((View) bindings[0]).setTag(null);
        this.menuBackground.setTag(null);
        // Registering slots 2 to 9 as contained bindings makes the eight item bindings run their
        // pending bindings together with this one.
        for (int i = 2; i <= 9; i++) {
            setContainedBinding((ViewDataBinding) bindings[i]);
        }
        // HomeViewModel.observeMenu depends on this, because it gets the binding back from the
        // fragment's view with DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Every field is marked dirty so that the first binding pass sets all the views.
        invalidateAll();
    }
}
