package model;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it. It keeps what it is handed.
 */
public class Element {
    public final int id;
    public final Object easing;

    public Element(int id, Object easing) {
        this.id = id;
        this.easing = easing;
    }
}
