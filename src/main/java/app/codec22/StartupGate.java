/*
 * state() returns 0 on every call; there is nothing here to change it.
 */
package app.codec22;

/**
 * A gate: SplashScreen.decodeGuarded decodes when this is zero or more.
 */
public final class StartupGate {
    private StartupGate() {}

    public static int state() {
        return 0;
    }
}
