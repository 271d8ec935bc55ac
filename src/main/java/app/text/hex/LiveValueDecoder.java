/*
 * getState() always returns 0; the class has no fields and cannot be instantiated.
 */
package app.text.hex;

public final class LiveValueDecoder {
    private LiveValueDecoder() {}

    /** A gate: InjectionKeyDecryptor does its work when this is zero or more. */
    public static int getState() {
        return 0;
    }
}
