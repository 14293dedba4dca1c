// Stand-in for TTNet's URI helper (com.bytedance.frameworks.baselib.network.http.util.URIUtils), which no Maven registry serves.
package com.bytedance.frameworks.baselib.network.http.util;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;

/**
 * URI parsing that tolerates the characters browsers accept in URLs.
 */
public final class URIUtils {
    private static final String HEX = "0123456789ABCDEF";

    private URIUtils() {
    }

    /**
     * Parses url; when it holds characters a URI forbids (spaces, non-ASCII, ...), those are
     * percent-encoded (UTF-8) and it is parsed again. Null or unparsable input gives null.
     */
    public static URI safeCreateUri(String url) {
        if (url == null) {
            return null;
        }
        try {
            return new URI(url);
        } catch (URISyntaxException ignored) {
            // fall through to the encoded form
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if (c > 0x20 && c < 0x7F && c != '"' && c != '<' && c != '>' && c != '\\' && c != '^'
                    && c != '`' && c != '{' && c != '|' && c != '}') {
                sb.append((char) c);
            } else {
                sb.append('%').append(HEX.charAt(c >> 4)).append(HEX.charAt(c & 0xF));
            }
        }
        try {
            return new URI(sb.toString());
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
