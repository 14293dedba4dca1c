/*
 * Thread-safe lazy holder: once the value is set, get returns it without locking; otherwise it
 * runs the initializer under a lock and stores the result.
 */
package app.practice;

import app.factory.ValueFactory;

import java.util.concurrent.atomic.AtomicInteger;

public final class LazyValue {
    public volatile Object value;
    public final ValueFactory initializer;
    public final AtomicInteger initCount;

    public LazyValue(ValueFactory initializer) {
        this.initializer = initializer;
        this.initCount = new AtomicInteger(0);
    }

    /** A lazy value made by an other-version supplier (its d() gives the value, as app.dispatch.ContextHolder's speech engines). */
    public LazyValue(T0.o_2 supplier) {
        this((ValueFactory) supplier::d);
    }

    public final Object get() {
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        // The lock is the class itself, so first initialisations of different LazyValue instances
        // wait for one another.
        synchronized (LazyValue.class) {
            Object value = this.value;
            if (value == null) {
                ValueFactory initializer = this.initializer;
                // initCount rises on every initializer run, including one that throws or returns
                // null. A null result leaves value null, so the next get runs the initializer
                // again.
                initCount.incrementAndGet();
                value = initializer.create();
                this.value = value;
            }
            obj = value;
        }
        return obj;
    }
}
