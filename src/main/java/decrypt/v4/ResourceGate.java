/*
 * Provides a constant one through state, and the class cannot be constructed.
 */
package decrypt.v4;

/**
 * A gate: SplashScreen.decodeWith decodes when this is positive.
 */
public final class ResourceGate {
    private ResourceGate() {}

    public static int state() {
        return 1;
    }
}
