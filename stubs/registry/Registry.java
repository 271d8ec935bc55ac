package registry;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public final class Registry {
    private Registry() {}

    public static final class RegistryKind {
        public static final RegistryEntry entry = new RegistryEntry();

        private RegistryKind() {}

        public static final class RegistryEntry {
        }
    }
}
