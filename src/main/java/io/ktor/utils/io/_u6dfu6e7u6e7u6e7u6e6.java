package io.ktor.utils.io;

/**
 * A gate: SplashScreen.decodeInt looks its key up when this is negative.
 */
public final class _u6dfu6e7u6e7u6e7u6e6 {
    private _u6dfu6e7u6e7u6e7u6e6() {}

    public static int _۟۟۠ۥ() {
        return -1;
    }
}
