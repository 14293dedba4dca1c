/*
 * Runs one OkHttp call and parses its streamed body as server-sent events for a
 * StreamSessionManager. Because connect enqueues the call, every listener method runs on OkHttp's
 * callback thread. The listener hears onSourceOpen once, onSourceEvent per event, then
 * onSourceClosed, or onSourceFailure on any failure.
 */
package sse;

import app.practice.upload.StreamSessionManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * One server-sent-events stream: the HTTP call of a request whose response body is read as SSE
 * frames (id, event, data lines; a blank line ends an event) and handed to a StreamSessionManager.
 */
public final class SseEventSource implements Callback {
    public final Request request;
    public final StreamSessionManager listener;
    /**
     * Null until connect. A second connect replaces it, and cancel acts on the latest call.
     */
    public Call call;

    public SseEventSource(Request request, StreamSessionManager listener) {
        this.request = request;
        this.listener = listener;
    }

    /** Starts the call on the client; the listener hears open, each event, then close or failure. */
    public void connect(OkHttpClient client) {
        this.call = client.newCall(this.request);
        this.call.enqueue(this);
    }

    public void cancel() {
        Call current = this.call;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.listener.onSourceFailure(this, e, null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the body on every path, including the early failure return and
        // a read error.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                // A non-2xx status such as 404 becomes an IOException "HTTP 404" passed along with
                // the response, and onSourceOpen is skipped.
                this.listener.onSourceFailure(this, new IOException("HTTP " + response.code()), response);
                return;
            }
            this.listener.onSourceOpen(this, response);
            BufferedSource source = body.source();
            String id = null;
            String type = null;
            StringBuilder data = new StringBuilder();
            // Tells no data lines apart from one empty data line, which still dispatches an empty
            // string.
            boolean hasData = false;
            String line;
            while ((line = source.readUtf8Line()) != null) {
                if (line.isEmpty()) {
                    // A blank line ends the event; an event without data lines is not dispatched.
                    if (hasData) {
                        this.listener.onSourceEvent(this, id, type, data.toString());
                    }
                    // type is reset for each event but id is not, so an event without an id line
                    // carries the last id seen.
                    type = null;
                    data.setLength(0);
                    hasData = false;
                    continue;
                }
                if (line.startsWith(":")) {
                    continue;
                }
                int colon = line.indexOf(':');
                // A line without a colon is a field with an empty value, so a bare "data" line
                // adds an empty data line.
                String field = colon < 0 ? line : line.substring(0, colon);
                String value = colon < 0 ? "" : line.substring(colon + 1);
                // Only one leading space is removed: "data:  x" gives " x".
                if (value.startsWith(" ")) {
                    value = value.substring(1);
                }
                switch (field) {
                    case "data":
                        if (hasData) {
                            // Data lines are joined with newlines: "data: a" followed by "data: b"
                            // dispatches "a\nb".
                            data.append('\n');
                        }
                        data.append(value);
                        hasData = true;
                        break;
                    case "id":
                        id = value;
                        break;
                    case "event":
                        type = value;
                        break;
                    default:
                        break;
                }
            }
            // Data left over when the body ends without a closing blank line is still dispatched
            // before close.
            if (hasData) {
                this.listener.onSourceEvent(this, id, type, data.toString());
            }
            this.listener.onSourceClosed(this);
        } catch (IOException e) {
            this.listener.onSourceFailure(this, e, response);
        }
    }
}
