/*
 * Context with no elements: lookups return null, and removal and folding hand back their input
 * unchanged. plus returns the other context, so this serves as the starting value when contexts
 * are built up.
 */
package coroutine.context;

import app.callback.BinaryOperation;

import java.io.Serializable;

import runtime.RuntimeHelpers;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    private static final long serialVersionUID = 0;
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    /**
     * Deserialization returns the shared instance, keeping identity checks such as the one in
     * ContextFoldOperation valid.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        RuntimeHelpers.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final Object fold(Object initial, BinaryOperation operation) {
        return initial;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        RuntimeHelpers.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        RuntimeHelpers.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
