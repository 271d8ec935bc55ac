/*
 * A RecyclerView that always lays its items out in a single horizontal row, configured in the
 * constructor that XML inflation calls.
 */
package com.solsanor.iptv.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A horizontal list of items, as the app's screens lay them out. */
public class InspectableHorizontalGridView extends RecyclerView {
    public InspectableHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // false keeps the items in start-to-end order instead of reversing them.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
