package support.codec;

import app.decode.second.Easing;
import options.Options;
import results.DecodeResult;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public final class ResultFactory {
    private ResultFactory() {}

    public static DecodeResult create(Request.Config config, Options.Mode mode, Easing easing) {
        return new DecodeResult(config, mode, easing);
    }
}
