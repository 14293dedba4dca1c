/*
 * Parses a link string once, in the constructor, into scheme, host, trimmed path and a query map,
 * then grades how complete it is in status.
 */
package scheme;

import android.net.Uri;

import java.util.HashMap;

/**
 * An app link split into its parts: namespace://packageName/fullPath?params (for example
 * com.selnetix://com.selnetix.xiaoyu/web?url=...). status is 0 when the link has all three parts,
 * 1 otherwise.
 */
public final class ParsedUrl {
    public final int status;
    public final String namespace;
    public final String packageName;
    public final String fullPath;
    public final HashMap<String, String> params = new HashMap<>();

    public ParsedUrl(String url) {
        // A null string leaves every part null and params empty, so status becomes 1.
        Uri uri = url == null ? null : Uri.parse(url);
        String scheme = uri == null ? null : uri.getScheme();
        String host = uri == null ? null : uri.getHost();
        String path = uri == null ? null : uri.getPath();
        // All leading slashes are removed, so both /web and //web become web.
        while (path != null && path.startsWith("/")) {
            path = path.substring(1);
        }
        this.namespace = scheme;
        this.packageName = host;
        this.fullPath = path;
        // Only hierarchical URIs are scanned, because getQueryParameterNames throws on an opaque
        // URI such as mailto:x.
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                // getQueryParameter returns the first value, so a=1&a=2 stores 1.
                this.params.put(name, uri.getQueryParameter(name));
            }
        }
        boolean complete = scheme != null && host != null && path != null && path.length() > 0;
        this.status = complete ? 0 : 1;
    }

    @Override
    public String toString() {
        return "ParsedUrl(status=" + status + ", namespace=" + namespace + ", packageName=" + packageName
                + ", fullPath=" + fullPath + ", params=" + params + ')';
    }
}
