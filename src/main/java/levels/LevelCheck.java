/*
 * Uninstantiable holder whose only method, level, always returns minus one.
 */
package levels;

public final class LevelCheck {
    private LevelCheck() {}

    /** A gate: EntityFlowCipher does its work when this is negative. */
    public static int level() {
        return -1;
    }
}
