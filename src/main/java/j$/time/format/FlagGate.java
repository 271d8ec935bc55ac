/*
 * Gives one from state, statically, and the class has no public constructor.
 */
package j$.time.format;

public final class FlagGate {
    private FlagGate() {}

    /** A gate: FlagDecoder does its work when this is positive. */
    public static int state() {
        return 1;
    }
}
