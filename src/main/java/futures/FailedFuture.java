/*
 * Gives a ValueFuture that is already failed, because the constructor stores the cause at once.
 */
package futures;

/**
 * A future that has already failed with the given cause.
 */
public final class FailedFuture<V> extends ValueFuture<V> {
    public FailedFuture(Throwable cause) {
        setException(cause);
    }
}
