/*
 * The two callbacks that ObserverEntry's run calls on the observer's executor.
 */
package observe;

/**
 * Observer of an observable value: new values and failures are delivered to it.
 */
public interface Observer {
    void onNewData(Object value);

    void onError(Throwable t);
}
