/*
 * Supplies the fixed value one through flagValue, and no instances are possible.
 */
package flags;

public final class FeatureFlags {
    private FeatureFlags() {}

    /** A gate: HomeFragmentBridge does its work when this is positive. */
    public static int flagValue() {
        return 1;
    }
}
