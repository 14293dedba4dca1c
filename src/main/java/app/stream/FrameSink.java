/*
 * Marker interface: an OkHttp WebSocket type with no added members.
 */
package app.stream;

import okhttp3.WebSocket;

public interface FrameSink extends WebSocket {}
