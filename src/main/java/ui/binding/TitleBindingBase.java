/*
 * Keeps the text view passed as titleText in a final field, which may be root itself, and reports
 * zero observable local fields to ViewsBinding.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The base of a binding: the views that it binds, in the order its constructor takes them. */
public abstract class TitleBindingBase extends ViewsBinding {
    public final com.google.android.material.textview.MaterialTextView titleText;

    protected TitleBindingBase(DataBindingComponent component, View root, com.google.android.material.textview.MaterialTextView titleText) {
        super(component, root, 0);
        this.titleText = titleText;
    }
}
