/*
 * Wraps Material's shape model in a public final field, which MaterialShapeDrawable unwraps before
 * handing it to Material's drawable.
 */
package shape;

/** The shape of a button's layers: Material's shape model. */
public class ShapeAppearanceModel {
    public final com.google.android.material.shape.ShapeAppearanceModel model;

    public ShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel model) {
        this.model = model;
    }
}
