/*
 * Fixed status holder: state() always returns 0, and the class has no instances.
 */
package androidx.constraintlayout.helper.widget;

public final class UnwrapGate {
    private UnwrapGate() {}

    /** A gate: StringDecoder does its work when this is zero or more. */
    public static int state() {
        return 0;
    }
}
