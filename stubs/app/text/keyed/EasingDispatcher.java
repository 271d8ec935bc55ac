package app.text.keyed;

import app.decode.second.Easing;
import app.dispatch.Dispatcher;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public final class EasingDispatcher {
    public static Object[] last;

    private EasingDispatcher() {}

    public static void dispatch(Easing easing, Object scope, Dispatcher dispatcher) {
        last = new Object[] {easing, scope, dispatcher};
    }
}
