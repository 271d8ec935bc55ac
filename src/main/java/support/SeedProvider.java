package support;

public final class SeedProvider {
    private SeedProvider() {}

    /** A gate: u6e6u6dfu6e6u6e2 does its work when this is zero or more. */
    public static int seed() {
        return 0;
    }
}
