package app.view;

/** An animation running on a view's properties. */
public class PropertyAnimatorHandle {
}
