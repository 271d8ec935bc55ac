package app.codec25;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public class ValueHolder {
    private final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
