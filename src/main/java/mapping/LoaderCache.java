/*
 * Holds a kind code and a raw HashMap that starts empty and has no size limit of its own.
 */
package mapping;

import java.util.HashMap;

/**
 * Cache of the model loaders found for each model class, so lookups need not be repeated.
 */
public final class LoaderCache {
    public final int kind;
    public final HashMap cache = new HashMap();

    public LoaderCache(int kind) {
        this.kind = kind;
    }
}
