package support.misc;

/**
 * Stand-in for one of the key sources that the app feeds to its hidden key lookup, which is
 * not in this repository. It hands out no key.
 */
public final class SaltSource {
    private SaltSource() {}

    public static String salt() {
        return null;
    }
}
