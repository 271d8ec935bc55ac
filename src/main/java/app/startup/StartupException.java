/*
 * Wraps a start-up failure as an unchecked exception, keeping both the cause and its message.
 */
package app.startup;

/** A start-up failure; it carries the message of the failure that caused it. */
public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause, int code) {
        super(cause.getMessage(), cause);
    }
}
