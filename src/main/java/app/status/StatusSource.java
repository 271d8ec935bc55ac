/*
 * current() always returns -1; there are no fields, and the constructor is private.
 */
package app.status;

public final class StatusSource {
    private StatusSource() {}

    /** A gate: ByteKeyDecoder does its work when this is negative. */
    public static int current() {
        return -1;
    }
}
