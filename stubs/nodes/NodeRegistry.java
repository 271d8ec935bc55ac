package nodes;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public final class NodeRegistry {
    private NodeRegistry() {}

    public static final class Defaults {
        public static final NodeModel.Key KEY = new NodeModel.Key();

        private Defaults() {}
    }
}
