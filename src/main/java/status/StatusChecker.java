/*
 * Uninstantiable holder whose only method, status, always returns minus one.
 */
package status;

public final class StatusChecker {
    private StatusChecker() {}

    /** A gate: ThirdDecoder does its work when this is negative. */
    public static int status() {
        return -1;
    }
}
