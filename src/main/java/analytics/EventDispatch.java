/*
 * Immutable record that pairs an event time with a name and an int kind; the kind, not the name,
 * tells which event it is.
 */
package analytics;

import app.events.EventTime;

/**
 * A named player analytics event: kind 0 = the audio decoder was released, 1 = the video decoder
 * was released; name is the decoder's.
 */
public final class EventDispatch {
    public final EventTime eventTime;
    public final String name;
    public final int kind;

    public EventDispatch(EventTime eventTime, String name, int kind) {
        this.eventTime = eventTime;
        this.name = name;
        this.kind = kind;
    }
}
