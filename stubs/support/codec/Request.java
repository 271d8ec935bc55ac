package support.codec;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public final class Request {
    private Request() {}

    public static class Config {
    }
}
