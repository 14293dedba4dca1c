/*
 * Holds one OkHttp Cache over the given directory. HttpClientBuilder.build() attaches it to the
 * client when the cache field is set.
 */
package app.tls;

import java.io.File;

import okhttp3.Cache;

/** HTTP response cache of the app's client, in the given directory (at most 10 MB). */
public final class HttpCache {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    public static final long MAX_SIZE = 10L * 1024 * 1024;
    public final Cache cache;

    public HttpCache(File directory) {
        this.cache = new Cache(directory, MAX_SIZE);
    }
}
