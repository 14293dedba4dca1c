package stubserver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One request the stand-in server received, as it came in.
 */
public final class Received {
    public final String method;
    /** Path without the leading slash, e.g. "api/user/user_info". */
    public final String path;
    /** Raw query string, or null. */
    public final String query;
    /** Headers by lower-case name. */
    public final Map<String, List<String>> headers;
    public final String body;

    Received(String method, String path, String query, Map<String, List<String>> headers, String body) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = Collections.unmodifiableMap(headers);
        this.body = body;
    }

    /** First value of a header (name in any case), or null. */
    public String header(String name) {
        List<String> values = headers.get(name.toLowerCase(java.util.Locale.ROOT));
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The bearer token the request carried, or null. */
    public String token() {
        return Call.bearer(header("authorization"));
    }

    @Override
    public String toString() {
        return method + " /" + path + (query != null ? "?" + query : "") + (body != null && !body.isEmpty() ? " " + body : "");
    }
}
