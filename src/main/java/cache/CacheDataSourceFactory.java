/*
 * Each createDataSource call builds a new media3 CacheDataSource from whatever the public fields
 * hold at that moment. cacheReadDataSourceFactory is always called, so it must be set first. The
 * upstream factory and the sink factory may be left null.
 */
package cache;

import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

import app.cache.DataSourceFactory;

/**
 * Makes media3 cache data sources: reads from the cache, else from upstream, writing what upstream
 * gives back into the cache unless the cache is read-only.
 */
public final class CacheDataSourceFactory implements DataSourceFactory {
    public Cache cache;
    public DataSource.Factory cacheReadDataSourceFactory;
    public DataSource.Factory upstreamDataSourceFactory;
    public DataSink.Factory cacheWriteDataSinkFactory;
    public boolean cacheIsReadOnly;

    @Override
    public DataSource createDataSource() {
        DataSource upstream = upstreamDataSourceFactory != null ? upstreamDataSourceFactory.createDataSource() : null;
        // No sink is made when the cache is read-only, when there is no upstream, or when no sink
        // factory is set. In those cases, data read from upstream is not written back into the
        // cache.
        DataSink sink = cacheIsReadOnly || upstream == null || cacheWriteDataSinkFactory == null
                ? null : cacheWriteDataSinkFactory.createDataSink();
        // Flags 0 and a null event listener give CacheDataSource its plain behaviour.
        return new CacheDataSource(cache, upstream, cacheReadDataSourceFactory.createDataSource(), sink, 0, null);
    }
}
