/*
 * Constant status holder: state() returns 0 on every call, and no state is kept.
 */
package androidx.navigation.fragment;

public final class ListenerGate {
    private ListenerGate() {}

    /** A gate: StringDecoderG does its work when this is zero or less. */
    public static int state() {
        return 0;
    }
}
