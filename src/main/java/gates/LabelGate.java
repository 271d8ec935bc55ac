/*
 * Returns minus one from level, and nothing can instantiate the class.
 */
package gates;

public final class LabelGate {
    private LabelGate() {}

    /** A gate: LabelDecoder does its work when this is negative. */
    public static int level() {
        return -1;
    }
}
