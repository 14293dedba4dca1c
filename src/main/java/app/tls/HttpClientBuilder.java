/*
 * Collects client settings in public mutable fields and two chainable timeout setters; build()
 * then copies them into a new OkHttpClient.Builder. Each build() makes a fresh client from the
 * current values, so changes made afterwards only affect later builds. Application interceptors
 * are added before network interceptors, each list in insertion order.
 */
package app.tls;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Settings of the app's HTTP client, filled in by the bridges (interceptors, proxy, cache,
 * timeouts) and turned into an OkHttpClient by build().
 */
public final class HttpClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
    public final List<Interceptor> networkInterceptors = new ArrayList<>();
    public ProxySelector proxySelector;
    /** Route failures remembered between calls; cleared (null) when the proxy changes. */
    public Object routeDatabase;
    public HttpCache cache;
    /**
     * Both timeouts are stored in milliseconds and default to 10 seconds. For example,
     * readTimeout(2, TimeUnit.MINUTES) stores 120000.
     */
    public long readTimeoutMillis = 10_000L;
    public long connectTimeoutMillis = 10_000L;

    public HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        this.readTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        this.connectTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public OkHttpClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        // A null proxy selector or cache is skipped, so OkHttp's own default stays in place.
        if (proxySelector != null) {
            builder.proxySelector(proxySelector);
        }
        if (cache != null) {
            builder.cache(cache.cache);
        }
        builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
        builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
        return builder.build();
    }
}
