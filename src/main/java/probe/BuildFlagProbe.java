/*
 * Uninstantiable holder whose only method, check, always returns zero.
 */
package probe;

public final class BuildFlagProbe {
    private BuildFlagProbe() {}

    /** A gate: MenuStringDecoder does its work when this is zero or more. */
    public static int check() {
        return 0;
    }
}
