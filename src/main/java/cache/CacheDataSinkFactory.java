/*
 * Each createDataSink call builds a new CacheDataSink over the current cache and fragmentSize, so
 * both fields must be set before the first call.
 */
package cache;

import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSink;

/** Makes sinks that write media into the cache, split into fragments of fragmentSize bytes. */
public final class CacheDataSinkFactory implements DataSink.Factory {
    public Cache cache;
    public long fragmentSize = CacheDataSink.DEFAULT_FRAGMENT_SIZE;

    @Override
    public DataSink createDataSink() {
        return new CacheDataSink(cache, fragmentSize);
    }
}
