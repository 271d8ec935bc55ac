/*
 * code() always returns 0; the class holds no state and cannot be instantiated.
 */
package app.text.xor2;

public final class BufferedStringDecoder {
    private BufferedStringDecoder() {}

    /** A gate: Decoder5b does its work when this is zero or more. */
    public static int code() {
        return 0;
    }
}
