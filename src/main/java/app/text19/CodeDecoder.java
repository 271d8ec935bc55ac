/*
 * readValue() always returns 1; the class keeps no fields and has no instances.
 */
package app.text19;

public final class CodeDecoder {
    private CodeDecoder() {}

    /** A gate: StringDecoderF does its work when this is positive. */
    public static int readValue() {
        return 1;
    }
}
