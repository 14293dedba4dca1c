package r5;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Obfuscated name of Kotlin's synchronized lazy: the initializer runs once, on the first getValue();
 * hands on to kotlin.LazyKt.lazy.
 */
public final class i_2 implements d_2 {
    private final kotlin.Lazy<Object> delegate;

    @SuppressWarnings("unchecked")
    public i_2(Function0<?> initializer) {
        this.delegate = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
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
