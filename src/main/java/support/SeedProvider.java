/*
 * Uninstantiable holder whose only method, seed, always returns zero.
 */
package support;

public final class SeedProvider {
    private SeedProvider() {}

    /** A gate: ConcurrentStringDecoderTwo does its work when this is zero or more. */
    public static int seed() {
        return 0;
    }
}
