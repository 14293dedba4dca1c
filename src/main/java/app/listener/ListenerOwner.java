/*
 * Implementers decide what unregistering an unknown listener does.
 */
package app.listener;

/**
 * Something listeners register with (a DRM session); unregister drops one.
 */
public interface ListenerOwner {
    void unregister(Object listener);
}
