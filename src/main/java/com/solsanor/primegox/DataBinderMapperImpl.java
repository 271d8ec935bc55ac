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
        if (getLayoutId(String.valueOf(view.getTag())) != layoutId) {
            throw new IllegalArgumentException("The tag of the view is not that of the layout. Received: " + view.getTag());
        }
        switch (layoutId) {
            case R.layout.fragment_home: return new FragmentHomeBinding(component, view);
            case R.layout.menu_item: return new MenuItemHolder(component, view);
            default: return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/fragment_home_0": return R.layout.fragment_home;
            case "layout/menu_item_0": return R.layout.menu_item;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
