/*
 * Carries one final timestamp, realtimeMs, which ListenerEvent pairs with an event kind.
 */
package app.events;

/**
 * When a player event happened (elapsed realtime, milliseconds).
 */
public class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
