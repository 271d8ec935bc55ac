/*
 * getState() always returns -1; no fields back it and the constructor is private.
 */
package app.text.legacy;

public final class MaskedStringDecoder {
    private MaskedStringDecoder() {}

    /** A gate: LongStringDecryptor does its work when this is negative. */
    public static int getState() {
        return -1;
    }
}
