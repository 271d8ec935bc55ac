/*
 * A frame layout for one home menu entry. It finds its label child on demand and carries the
 * HomeTab that it is given.
 */
package com.solsanor.iptv.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solsanor.primegox.R;

import home.HomeTab;

/** An entry of the home menu: its label, and the tab it stands for. */
public class HomeMenuItem extends FrameLayout {
    /**
     * This is null until setAssociedMenuItem is called, because the view never sets it itself.
     */
    private HomeTab associedMenuItem;

    public HomeMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The label is looked up on every call, and the result is null if no child has the id label.
     */
    public TextView getTextView() {
        return findViewById(R.id.label);
    }

    public HomeTab getAssociedMenuItem() {
        return associedMenuItem;
    }

    public void setAssociedMenuItem(HomeTab associedMenuItem) {
        this.associedMenuItem = associedMenuItem;
    }
}
