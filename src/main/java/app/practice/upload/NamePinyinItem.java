/*
 * Inspects, as an OkHttp interceptor, every call passing through without changing requests or
 * responses. Connection failures are reported and rethrown, so the caller still sees the
 * exception. For JSON replies, a copy of the body is parsed, and a top-level code is passed on.
 */
package app.practice.upload;

import java.io.IOException;

import app.webbridge.ErrorHandler;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The HTTP client's application interceptor (kind 1): a call that fails to connect is reported
 * through ErrorHandler.handleNetworkError, and the "code" of a JSON reply through
 * ErrorHandler.handleCustomCode (41001 ends the login).
 */
public final class NamePinyinItem implements Interceptor {
    public final int kind;

    public NamePinyinItem(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        try {
            response = chain.proceed(chain.request());
        } catch (IOException e) {
            ErrorHandler.instance.handleNetworkError(e);
            throw e;
        }
        MediaType type = response.body() != null ? response.body().contentType() : null;
        // Matches only the subtype json, as in application/json; a type such as
        // application/problem+json is skipped.
        if (type != null && "json".equals(type.subtype())) {
            try {
                // peekBody copies at most 1 MiB without consuming the body. A larger reply is cut
                // off and fails to parse, so no code is checked for it.
                JSONObject json = new JSONObject(response.peekBody(1024 * 1024).string());
                if (json.has("code")) {
                    ErrorHandler.instance.handleCustomCode(json.optInt("code"));
                }
            } catch (Exception ignored) {
                // not a JSON object: nothing to check
            }
        }
        return response;
    }
}
