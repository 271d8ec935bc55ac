/*
 * Uninstantiable holder whose only method, readCount, always returns one.
 */
package strings.first;

public final class FirstDecoder {
    private FirstDecoder() {}

    /** A gate: CatchupRouteResolver does its work when this is positive. */
    public static int readCount() {
        return 1;
    }
}
