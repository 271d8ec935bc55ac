/*
 * getCode() always returns 1; the class keeps no fields and has no instances.
 */
package app.decode.second2;

public final class StringBralaRa {
    private StringBralaRa() {}

    /** A gate: ShortStringDecoderE does its work when this is positive. */
    public static int getCode() {
        return 1;
    }
}
