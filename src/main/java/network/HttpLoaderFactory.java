/*
 * Holds one OkHttpClient, set at construction and never replaced.
 */
package network;

import okhttp3.OkHttpClient;

/** A loader factory over the app's OkHttp client (ChatSessions.httpClient). */
public final class HttpLoaderFactory {
    public final OkHttpClient client;

    public HttpLoaderFactory(OkHttpClient client) {
        this.client = client;
    }
}
