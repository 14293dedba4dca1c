package app.practice;

import app.factory.ValueFactory;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lazily created value protected by double-checked locking; initCount counts how many times the
 * factory runs.
 */
public final class LazyValue {
    public volatile Object _value;
    public final ValueFactory initializer;
    public final AtomicInteger initCount;

    public LazyValue(ValueFactory initializer) {
        this.initializer = initializer;
        this.initCount = new AtomicInteger(0);
    }

    public final Object get() {
        Object obj = this._value;
        if (obj != null) {
            return obj;
        }
        // The lock is on the class, so every LazyValue instance shares it.
        synchronized (LazyValue.class) {
            Object value = _value;
            // If the factory returns null, the next call runs it again.
            if (value == null) {
                ValueFactory initializer = this.initializer;
                initCount.incrementAndGet();
                value = initializer.create();
                _value = value;
            }
            obj = value;
        }
        return obj;
    }
}
