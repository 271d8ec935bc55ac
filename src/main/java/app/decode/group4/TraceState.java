/*
 * Reports whether androidx.tracing is currently enabled, and keeps no state of its own.
 */
package app.decode.group4;

/**
 * Whether tracing is on, as androidx.tracing tells it.
 */
public final class TraceState {
    private TraceState() {}

    public static boolean isEnabled() {
        return androidx.tracing.Trace.isEnabled();
    }
}
