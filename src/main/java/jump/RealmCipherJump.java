/*
 * Uninstantiable holder whose only method, status, always returns zero.
 */
package jump;

public final class RealmCipherJump {
    private RealmCipherJump() {}

    /** A gate: RealmCipherUtils does its work when this is zero or less. */
    public static int status() {
        return 0;
    }
}
