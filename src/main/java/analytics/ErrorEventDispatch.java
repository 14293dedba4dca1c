/*
 * Immutable record of an error event: when it happened, the exception, and an int kind that tells
 * error sources apart.
 */
package analytics;

import app.events.EventTime;

/**
 * A player analytics error event: kind 0 = a video codec error.
 */
public final class ErrorEventDispatch {
    public final EventTime eventTime;
    public final Exception error;
    public final int kind;

    public ErrorEventDispatch(EventTime eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
        this.kind = kind;
    }
}
