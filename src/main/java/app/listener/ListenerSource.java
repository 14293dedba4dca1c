/*
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
package app.listener;

/**
 * A source with one listener slot; null clears it.
 */
public interface ListenerSource {
    void setListener(Object listener);
}
