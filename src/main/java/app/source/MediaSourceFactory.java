/*
 * Adapts a media3 DefaultMediaSourceFactory, built once from the app's data source and extractor
 * factories, to MediaSource.Factory. Every call goes straight to that delegate, so supported types
 * and created sources are exactly the delegate's.
 */
package app.source;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import app.cache.DataSourceFactory;
import app.extractor.ExtractorsFactory;

/** Builds the media source of an item from the app's data sources and extractors. */
public final class MediaSourceFactory implements MediaSource.Factory {
    private final DefaultMediaSourceFactory delegate;

    public MediaSourceFactory(DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.delegate = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory);
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        delegate.setDrmSessionManagerProvider(provider);
        // Returning this, not the delegate's result, keeps chained configuration on the wrapper;
        // settings still apply because the delegate holds them.
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        delegate.setLoadErrorHandlingPolicy(policy);
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return delegate.getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        // Uses whatever DRM and load error settings were passed to the setters earlier.
        return delegate.createMediaSource(mediaItem);
    }
}
