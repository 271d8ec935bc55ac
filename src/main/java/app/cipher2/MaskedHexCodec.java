/*
 * Constant gate value: computeMask() always returns 0, and nothing here can change it.
 */
package app.cipher2;

public final class MaskedHexCodec {
    private MaskedHexCodec() {}

    /** A gate: XtreamModelsDecoder does its work when this is zero or less. */
    public static int computeMask() {
        return 0;
    }
}
