/*
 * One event as a callback, invoked once for each listener by the sender.
 */
package listener;

/** An event that is delivered by calling it with each listener. */
public interface ResultBlock<T> {
    void invoke(T listener);
}
