/*
 * Mutable per-request settings. enabled starts as true, and every other field starts as null or
 * false.
 */
package app.network;

public final class RequestOptions {
    public boolean enabled = true;
    public String method;
    public boolean needsAuth;
    public String tag;
    public String url;
    public String userAgent;
    public String host;
    public String path;
}
