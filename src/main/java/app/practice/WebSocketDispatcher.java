package app.practice;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.ByteString;
import runtime.Intrinsics;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import app.crop.util.Logger2;

import okhttp3.Response;


/**
 * Single listener shared by every socket; it routes each event to the listener registered for that
 * socket's request URL, while the socket is the one kept for that URL: the late events of a socket
 * that was closed and replaced (its close handshake ending after the next one opened) reach nobody.
 */
public final class WebSocketDispatcher extends WebSocketListener {
    /**
     * The listener for an event of this socket, or null when another socket is kept for its URL.
     * A socket is kept under the manager's lock as it is opened (SpeechSession.start), so an
     * opening that ends first waits for it.
     */
    private static WebSocketListener listenerOf(WebSocket webSocket, String url) {
        synchronized (WebSocketManager.INSTANCE) {
            return WebSocketManager.webSockets.get(url) == webSocket ? WebSocketManager.listeners.get(url) : null;
        }
    }

    @Override // okhttp3.WebSocketListener
    public void onMessage(WebSocket webSocket, String text) {
        // Every text frame is logged in full.
        Logger2.logInfo("WebSocket onMessage==>text=".concat(text));
        String url = webSocket.request().url().toString();
        WebSocketListener webSocketListener = listenerOf(webSocket, url);
        if (webSocketListener != null) {
            webSocketListener.onMessage(webSocket, text);
        }
    }

    @Override // okhttp3.WebSocketListener
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.requireExpression(charset, "UTF_8");
        // Binary frames are decoded as UTF-8 only for the log line; the original bytes are what
        // get forwarded.
        Logger2.logInfo("WebSocket onMessage==>bytes=" + bytes.string(charset));
        String url = webSocket.request().url().toString();
        WebSocketListener webSocketListener = listenerOf(webSocket, url);
        if (webSocketListener != null) {
            webSocketListener.onMessage(webSocket, bytes);
        }
    }

    @Override // okhttp3.WebSocketListener
    public void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.requireParam(webSocket, "webSocket");
        Intrinsics.requireParam(response, "response");
        Logger2.logInfo("WebSocket onOpen==>");
        String url = webSocket.request().url().toString();
        WebSocketListener webSocketListener = listenerOf(webSocket, url);
        if (webSocketListener != null) {
            webSocketListener.onOpen(webSocket, response);
        }
    }

    @Override // okhttp3.WebSocketListener
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Intrinsics.requireParam(webSocket, "webSocket");
        // The response may be null when the failure happens before the server replies; -1 stands
        // in for the missing code in the log.
        Logger2.logInfo("WebSocket onFailure==>code=" + (response != null ? response.code() : -1) + ";message1=" + (response != null ? response.message() : null) + ";message2=" + t.getMessage());
        String url = webSocket.request().url().toString();
        WebSocketListener webSocketListener = listenerOf(webSocket, url);
        if (webSocketListener != null) {
            webSocketListener.onFailure(webSocket, t, response);
        }
        // Removing the entry after notifying means getWebSocket returns null for this URL from
        // then on, while its registered listener stays in place.
        WebSocketManager.webSockets.remove(url, webSocket);
    }

    @Override // okhttp3.WebSocketListener
    public void onClosing(WebSocket webSocket, int code, String reason) {
        Intrinsics.requireParam(webSocket, "webSocket");
        Logger2.logInfo("WebSocket onClosing==>" + code + " ; " + reason);
        String url = webSocket.request().url().toString();
        WebSocketListener webSocketListener = listenerOf(webSocket, url);
        if (webSocketListener != null) {
            webSocketListener.onClosing(webSocket, code, reason);
        }
        // The socket is removed as soon as closing starts, before onClosed arrives.
        WebSocketManager.webSockets.remove(url, webSocket);
    }

    @Override // okhttp3.WebSocketListener
    public void onClosed(WebSocket webSocket, int code, String reason) {
        Intrinsics.requireParam(webSocket, "webSocket");
        Logger2.logInfo("WebSocket onClosed==>" + code + " ; " + reason);
        String url = webSocket.request().url().toString();
        WebSocketListener webSocketListener = listenerOf(webSocket, url);
        if (webSocketListener != null) {
            webSocketListener.onClosed(webSocket, code, reason);
        }
        WebSocketManager.webSockets.remove(url, webSocket);
    }
}
