/*
 * Implementations receive the code together with the event, with one method for each kind of
 * event.
 */
package dispatch;

/** Receives session and callback events, each with its code. */
public interface EventDispatcher {
    void dispatchSessionEvent(int code, SessionEvent event);

    void dispatchCallbackEvent(int code, CallbackEvent event);
}
