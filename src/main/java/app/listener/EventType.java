/*
 * An immutable wrapper for one int code; two instances with the same code are still unequal,
 * because equals is the default identity check.
 */
package app.listener;

/**
 * The type of an event passed to a media callback, identified by its code.
 */
public final class EventType {
    public final int code;

    public EventType(int code) {
        this.code = code;
    }
}
