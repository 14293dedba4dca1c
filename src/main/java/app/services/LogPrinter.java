/*
 * A single-method sink, so any logging backend can be adapted by implementing log.
 */
package app.services;

/**
 * Receives the app's log lines (priority as in android.util.Log, tag, message).
 */
public interface LogPrinter {

    void log(int priority, String tag, String message);
}
