/*
 * computeMask() always returns 0; the class has no fields and no instances.
 */
package app.codec22;

public final class FenlaRoGamma {
    private FenlaRoGamma() {}

    /** A gate: DefaultsHolder does its work when this is zero or more. */
    public static int computeMask() {
        return 0;
    }
}
