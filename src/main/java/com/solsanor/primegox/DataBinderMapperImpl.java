/*
 * Maps the app's layout tags and ids to their generated binding classes. getLayoutId turns a root
 * view's tag into a layout id. getDataBinder checks that the tag and the requested id agree before
 * it builds the binding for that id. Multi-root layouts and BR id names are not handled, so those
 * lookups give null.
 */
package com.solsanor.primegox;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.FragmentHomeBinding;
import ui.binding.MenuItemHolder;

/** The app's layouts and the binding of each: the root of each layout is tagged layout/NAME_0. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // String.valueOf turns a null tag into "null", which maps to 0, so an untagged view fails
        // the check for any real layout id. For example, a view tagged "layout/row_0" passes with
        // R.layout.row but throws with R.layout.details.
        if (getLayoutId(String.valueOf(view.getTag())) != layoutId) {
            throw new IllegalArgumentException("The tag of the view is not that of the layout. Received: " + view.getTag());
        }
        // Each id builds the binding class that matches its layout.
        switch (layoutId) {
            case R.layout.fragment_home: return new FragmentHomeBinding(component, view);
            case R.layout.menu_item: return new MenuItemHolder(component, view);
            case R.layout.actions: return new ui.binding.ActionsBinding(component, view);
            case R.layout.background_grid: return new ui.binding.BackgroundGridBinding(component, view);
            case R.layout.channel_card: return new ui.binding.ChannelCardBinding(component, view);
            case R.layout.details: return new ui.binding.DetailsBinding(component, view);
            case R.layout.list_item: return new ui.binding.ListItemBinding(component, view);
            case R.layout.profiles: return new ui.binding.ProfilesBinding(component, view);
            case R.layout.row: return new ui.binding.RowBinding(component, view);
            case R.layout.title_text: return new ui.binding.TitleTextBinding(component, view);
            // This case is reached when layoutId is 0 and the tag is unknown, because both sides
            // of the check are then 0, and the caller gets null.
            default: return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts made of several root views never get a binding from this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag here is never null when it comes from getDataBinder, which passes
        // String.valueOf(tag). A null tag would make the switch throw.
        switch (tag) {
            case "layout/fragment_home_0": return R.layout.fragment_home;
            case "layout/menu_item_0": return R.layout.menu_item;
            case "layout/actions_0": return R.layout.actions;
            case "layout/background_grid_0": return R.layout.background_grid;
            case "layout/channel_card_0": return R.layout.channel_card;
            case "layout/details_0": return R.layout.details;
            case "layout/list_item_0": return R.layout.list_item;
            case "layout/profiles_0": return R.layout.profiles;
            case "layout/row_0": return R.layout.row;
            case "layout/title_text_0": return R.layout.title_text;
            // 0 stands for no layout, which lets getDataBinder reject unknown tags.
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids have names here, so every lookup gives null.
        return null;
    }
}
