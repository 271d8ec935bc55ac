package masks;

/**
 * Stand-in for one of the key sources that the app feeds to its hidden key lookup, which is
 * not in this repository. It hands out no key.
 */
public final class MaskSource {
    private MaskSource() {}

    public static String value() {
        return null;
    }
}
