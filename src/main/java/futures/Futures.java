/*
 * Hands out futures that already hold a value, so callers never wait: set runs inside the
 * constructor of the private subclass.
 */
package futures;

/**
 * Makes futures that are already complete.
 */
public final class Futures {
    private Futures() {
    }

    public static <V> ValueFuture<V> immediateFuture(V value) {
        return new ImmediateValue<>(value);
    }

    private static final class ImmediateValue<V> extends ValueFuture<V> {
        ImmediateValue(V value) {
            set(value);
        }
    }
}
