/*
 * A RecyclerView that always stacks its items in a single vertical column, configured in the
 * constructor that XML inflation calls.
 */
package com.solsanor.iptv.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical list of items, as the app's screens lay them out. */
public class InspectableVerticalGridView extends RecyclerView {
    public InspectableVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // false keeps the items in top-to-bottom order instead of reversing them.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }
}
