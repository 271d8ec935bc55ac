package config;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public final class Settings {
    private Settings() {}

    public static final class Group {
        public static final Option DEFAULT_OPTION = new Option();

        private Group() {}

        public static class Option {
        }
    }
}
