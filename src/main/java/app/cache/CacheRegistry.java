/*
 * Keeps one map in a process-wide instance. getInstance creates that instance on its first call
 * with variant 0, so the shared map is a ConcurrentHashMap. Later calls return the same object.
 */
package app.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheRegistry {
    public static CacheRegistry instance = null;
    public Map map;

    // Variants 2 and 3 use a plain HashMap, every other variant a thread-safe map.
    public CacheRegistry(int variant) {
        if (variant != 2) {
            if (variant != 3) {
                this.map = new ConcurrentHashMap();
                return;
            }
            this.map = new HashMap();
            return;
        }
        this.map = new HashMap();
    }

    public static synchronized CacheRegistry getInstance() {
        CacheRegistry cacheRegistry;
        synchronized (CacheRegistry.class) {
            if (instance == null) {
                instance = new CacheRegistry(0);
            }
            cacheRegistry = instance;
        }
        return cacheRegistry;
    }

    /**
     * Leaves map null, so a caller using this constructor must assign map before any lookup.
     */
    public CacheRegistry() {
    }
}
