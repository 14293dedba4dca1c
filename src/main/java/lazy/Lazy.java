/*
 * Forwards to a Kotlin lazy built by LazyKt.lazy, whose default mode synchronizes the first
 * computation, so the initializer runs once even under concurrent getValue calls.
 */
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value computed once, on the first getValue(), by the given initializer (thread-safe); hands on to
 * kotlin.LazyKt.lazy and is itself a kotlin.Lazy.
 */
public class Lazy<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    @SuppressWarnings("unchecked")
    public Lazy(Function0<?> initializer) {
        // Because the cast is unchecked, a wrongly typed result fails where the value is used, not
        // here.
        this.delegate = LazyKt.lazy((Function0<T>) initializer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
