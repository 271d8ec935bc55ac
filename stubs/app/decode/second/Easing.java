package app.decode.second;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it.
 */
public class Easing {
    /** A dispatcher holding the value it is made with. */
    public Dispatcher createDispatcher(int value) {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.dispatch(value);
        return dispatcher;
    }
}
