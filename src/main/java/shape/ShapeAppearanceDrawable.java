/*
 * Implemented by MaskDrawable and MaterialShapeDrawable, which both pass the model on to a
 * Material drawable.
 */
package shape;

/** A drawable whose shape can be changed. */
public interface ShapeAppearanceDrawable {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
