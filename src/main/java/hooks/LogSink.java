/*
 * A single-method output for log lines, where the implementer decides where lines go.
 */
package hooks;

/**
 * Prints one log line (priority as android.util.Log's, tag, message).
 */
public interface LogSink {
    void print(int priority, String tag, String message);
}
