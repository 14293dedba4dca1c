/*
 * Adds the provider's common headers to every outgoing request. intercept copies the request's URL
 * into a throwaway RequestBuilder and lets provider.configureClient fill it. It then builds that
 * probe and copies each of its headers onto a builder of the original request. The rebuilt request
 * is passed on down the chain.
 */
package app.webbridge;

import java.io.IOException;

import app.tls.RequestBuilder;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP client's network interceptor: every request goes out with the common headers the
 * provider gives a request builder (token, user agent, device info, uuid).
 */
public final class PrivacyDialogs implements Interceptor {
    public final BridgeProvider provider;

    public PrivacyDialogs(BridgeProvider provider) {
        this.provider = provider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        RequestBuilder probe = new RequestBuilder();
        // The probe carries the request's URL while the provider fills it.
        probe.url(request.url());
        this.provider.configureClient(probe);
        Request.Builder withHeaders = request.newBuilder();
        Headers headers = probe.build().headers();
        for (int i = 0; i < headers.size(); i++) {
            // Request.Builder.header replaces any existing value of the same name, so a provider
            // header overrides one the request already had.
            withHeaders.header(headers.name(i), headers.value(i));
        }
        return chain.proceed(withHeaders.build());
    }
}
