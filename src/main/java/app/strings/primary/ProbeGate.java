/*
 * state() returns -1 on every call, and nothing in the class can change that value.
 */
package app.strings.primary;

/**
 * A gate: SplashScreen runs its runtime probe when this is zero or more. The probe is not the
 * screen's work and would throw on every recomposition, so the gate stays closed.
 */
public final class ProbeGate {
    private ProbeGate() {}

    public static int state() {
        return -1;
    }
}
