/*
 * currentStatus() always returns -1; the class holds no state and has no instances.
 */
package app.decode.second;

public final class StatusSource {
    private StatusSource() {}

    /** A gate: XorStringDecoder does its work when this is negative. */
    public static int currentStatus() {
        return -1;
    }
}
