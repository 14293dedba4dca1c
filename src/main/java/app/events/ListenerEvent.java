/*
 * Pairs an EventTime with an int kind; both are final and set at construction.
 */
package app.events;

/**
 * A player event for the analytics listeners: kind 1 = the player was released.
 */
public final class ListenerEvent {
    public final EventTime eventTime;
    public final int kind;

    public ListenerEvent(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
