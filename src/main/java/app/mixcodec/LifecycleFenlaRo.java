/*
 * code() returns 0 on every call; the class holds no state at all.
 */
package app.mixcodec;

public final class LifecycleFenlaRo {
    private LifecycleFenlaRo() {}

    /** A gate: StatusDecoder does its work when this is zero or less. */
    public static int code() {
        return 0;
    }
}
