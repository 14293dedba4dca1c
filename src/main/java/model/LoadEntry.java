/*
 * Immutable pair of the cache key that identifies the source data and the Glide DataFetcher that
 * fetches it; both are stored as given.
 */
package model;

import com.bumptech.glide.load.data.DataFetcher;

import load.CacheableKey;

/**
 * One way to load a model: the key of its source data and the fetcher that fetches it.
 */
public final class LoadEntry {
    public final CacheableKey sourceKey;
    public final DataFetcher fetcher;

    public LoadEntry(CacheableKey sourceKey, DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
