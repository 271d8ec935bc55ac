/*
 * Provides a fixed minus one through state, and the constructor is private.
 */
package io.ktor.utils.io;

/**
 * A gate: SplashScreen.decodeInt looks its key up when this is negative.
 */
public final class KeyIndexGate {
    private KeyIndexGate() {}

    public static int state() {
        return -1;
    }
}
