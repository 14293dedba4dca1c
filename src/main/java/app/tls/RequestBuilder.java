package app.tls;

import okhttp3.Request;

/** Builder of an HTTP request (OkHttp's), which the app's bridges add their common headers to. */
public class RequestBuilder extends Request.Builder {
}
