/*
 * Gives a constant zero through gateValue, and the constructor is private.
 */
package gate;

public final class GateSource {
    private GateSource() {}

    /** A gate: UiFragmentHelper does its work when this is zero or less. */
    public static int gateValue() {
        return 0;
    }
}
