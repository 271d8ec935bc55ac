package factory;

import app.decode.second.Easing;
import model.Element;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public final class ElementFactory {
    private ElementFactory() {}

    public static Element create(int id, Easing easing) {
        return new Element(id, easing);
    }
}
