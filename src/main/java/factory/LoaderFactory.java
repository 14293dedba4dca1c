/*
 * Layers a fallback over another pool: acquire asks the backing pool first and calls the factory's
 * obtain only when that gives null, while release goes straight to the backing pool.
 */
package factory;

import java.util.ArrayList;

import pool.RecyclePool;
import pooling.ObjectPool;

/**
 * Pool that creates objects on demand: acquire takes a released one from the backing pool or
 * makes one with the factory. It also keeps the model loaders registered for model classes
 * (entries of model class and loader).
 */
public final class LoaderFactory implements ObjectPool {
    public final ObjectPool pool;
    public final RecyclePool factory;
    public final Object resetter;
    public final int kind;
    public final ArrayList entries = new ArrayList();

    public LoaderFactory(ObjectPool pool, RecyclePool factory, Object resetter, int kind) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
        this.kind = kind;
    }

    @Override
    public Object acquire() {
        Object item = pool.acquire();
        // Example: on a first call the backing pool is empty and returns null, so a fresh object
        // comes from factory.obtain; once released, a later acquire gets it back if the backing
        // pool kept it.
        return item != null ? item : factory.obtain();
    }

    @Override
    public boolean release(Object instance) {
        // Returns the backing pool's answer unchanged, so whether the instance is kept depends
        // entirely on that pool.
        return pool.release(instance);
    }
}
