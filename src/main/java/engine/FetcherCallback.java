/*
 * A source fetch reports to its implementer through one of three calls. onDataFetcherReady and
 * onDataFetcherFailed both carry the originalKey the fetch started from, plus the fetcher and
 * where its data came from; reschedule carries nothing.
 */
package engine;

import app.image.decode.CacheKey;
import load.CacheableKey;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Told by a source fetch when its data is ready, when it failed, or when the job must run again
 * on another thread (to write the data to the disk cache first).
 */
public interface FetcherCallback {
    void reschedule();

    void onDataFetcherReady(CacheableKey sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, CacheKey originalKey);

    void onDataFetcherFailed(CacheKey originalKey, Exception e, DataFetcher fetcher, DataSource dataSource);
}
