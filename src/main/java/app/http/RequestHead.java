/*
 * Holds two mutable fields: method starts as GET and url starts as null.
 */
package app.http;

/** Method and URL of an HTTP request line ("GET /path HTTP/1.1"). */
public final class RequestHead {
    public String method = "GET";
    public String url;
}
