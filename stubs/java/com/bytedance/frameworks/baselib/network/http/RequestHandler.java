// Stand-in for TTNet's request type (com.bytedance.frameworks.baselib.network.http.RequestHandler), which no Maven registry serves.
package com.bytedance.frameworks.baselib.network.http;

import java.net.URI;

/**
 * A network request as far as TTNet's dispatch needs it: its target URI, and cancelling it.
 */
public interface RequestHandler {
    URI getURI();

    /** Cancels the request in flight. */
    void abort();
}
