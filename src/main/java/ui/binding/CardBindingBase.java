/*
 * Holds the six views of a card layout in final fields, set once by the constructor, and reports
 * zero observable local fields to ViewsBinding. Each field keeps the argument of the same name,
 * and nothing checks that the views belong to root.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The base of a binding: the views that it binds, in the order its constructor takes them. */
public abstract class CardBindingBase extends ViewsBinding {
    public final com.google.android.material.card.MaterialCardView card;
    public final com.google.android.material.imageview.ShapeableImageView image;
    public final androidx.appcompat.widget.AppCompatImageView logo;
    public final com.google.android.material.progressindicator.LinearProgressIndicator progress;
    public final com.google.android.material.textview.MaterialTextView subtitle;
    public final com.google.android.material.textview.MaterialTextView title;

    protected CardBindingBase(DataBindingComponent component, View root, com.google.android.material.card.MaterialCardView card, com.google.android.material.imageview.ShapeableImageView image, androidx.appcompat.widget.AppCompatImageView logo, com.google.android.material.progressindicator.LinearProgressIndicator progress, com.google.android.material.textview.MaterialTextView subtitle, com.google.android.material.textview.MaterialTextView title) {
        super(component, root, 0);
        this.card = card;
        this.image = image;
        this.logo = logo;
        this.progress = progress;
        // subtitle comes before title among the parameters. Both are MaterialTextView, so swapping
        // them compiles and shows up only in the displayed text.
        this.subtitle = subtitle;
        this.title = title;
    }
}
