/*
 * seedValue() always returns -1; the class has no fields and cannot be instantiated.
 */
package app.strings.quaternary2;

public final class FallbackXorDecoder {
    private FallbackXorDecoder() {}

    /** A gate: TextDispatcher does its work when this is negative. */
    public static int seedValue() {
        return -1;
    }
}
