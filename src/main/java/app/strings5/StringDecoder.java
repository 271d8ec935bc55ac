/*
 * getValue() always returns 1; no fields back it and no instances exist.
 */
package app.strings5;

public final class StringDecoder {
    private StringDecoder() {}

    /** A gate: ChronoStringDecoder does its work when this is positive. */
    public static int getValue() {
        return 1;
    }
}
