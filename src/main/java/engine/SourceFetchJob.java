/*
 * Groups a load's settings and its callback with the mutable state of one fetch: the key it
 * started from, the entry being loaded and the data waiting for the disk cache.
 */
package engine;

import app.image.decode.CacheKey;
import model.LoadEntry;

/**
 * The source stage of an image load: fetches data through the current load entry, then either
 * hands it to the callback or keeps it (dataToCache) to be written to the disk cache first.
 */
public final class SourceFetchJob {
    /** Settings of the load this job belongs to. */
    public static final class Helper {
        public CachePolicy diskCacheStrategy;

        public Helper(CachePolicy diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
        }
    }

    public final Helper helper;
    public final FetcherCallback callback;
    public CacheKey originalKey;
    /**
     * Volatile, so a read on another thread sees the entry most recently set.
     */
    public volatile LoadEntry loadingData;
    public Object dataToCache;

    public SourceFetchJob(Helper helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
