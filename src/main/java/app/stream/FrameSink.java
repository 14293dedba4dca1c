package app.stream;

import app.tls.WebSocket;

/**
 * Marker type that adds nothing to WebSocket; implementers only inherit its contract.
 */
public interface FrameSink extends WebSocket {}
