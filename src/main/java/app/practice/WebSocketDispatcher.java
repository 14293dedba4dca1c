package app.practice;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.bytes.ByteSequence;
import app.runtime.Intrinsics;
import app.tls.WebSocket;
import app.tls.WebSocketListener;
import app.util.Logger2;
import app.websocket.SocketSession;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Single listener shared by every socket; it routes each event to the listener registered for that
 * socket's request URL.
 */
public final class WebSocketDispatcher extends WebSocketListener {
    @Override // app.tls.WebSocketListener
    public void onMessage(SocketSession webSocket, String text) throws JSONException {
        // Every text frame is logged in full.
        Logger2.logInfo("WebSocket onMessage==>text=".concat(text));
        String url = webSocket.request.url.text;
        WebSocketListener webSocketListener = WebSocketManager.listeners.get(url);
        if (webSocketListener != null) {
            webSocketListener.onMessage(webSocket, text);
        }
    }

    @Override // app.tls.WebSocketListener
    public void onMessage(SocketSession webSocket, ByteSequence bytes) throws JSONException {
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.requireExpression(charset, "UTF_8");
        // Binary frames are decoded as UTF-8 only for the log line; the original bytes are what
        // get forwarded.
        Logger2.logInfo("WebSocket onMessage==>bytes=" + bytes.toText(charset));
        String url = webSocket.request.url.text;
        WebSocketListener webSocketListener = WebSocketManager.listeners.get(url);
        if (webSocketListener != null) {
            webSocketListener.onMessage(webSocket, bytes);
        }
    }

    @Override // app.tls.WebSocketListener
    public void onOpen(SocketSession webSocket, Response response) throws JSONException {
        Intrinsics.requireParam(webSocket, "webSocket");
        Intrinsics.requireParam(response, "response");
        Logger2.logInfo("WebSocket onOpen==>");
        String url = webSocket.request.url.text;
        WebSocketListener webSocketListener = WebSocketManager.listeners.get(url);
        if (webSocketListener != null) {
            webSocketListener.onOpen(webSocket, response);
        }
    }

    @Override // app.tls.WebSocketListener
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Intrinsics.requireParam(webSocket, "webSocket");
        // The response may be null when the failure happens before the server replies; -1 stands
        // in for the missing code in the log.
        Logger2.logInfo("WebSocket onFailure==>code=" + (response != null ? response.code() : -1) + ";message1=" + (response != null ? response.message() : null) + ";message2=" + t.getMessage());
        String url = webSocket.request().url.text;
        WebSocketListener webSocketListener = WebSocketManager.listeners.get(url);
        if (webSocketListener != null) {
            webSocketListener.onFailure(webSocket, t, response);
        }
        // Removing the entry after notifying means getWebSocket returns null for this URL from
        // then on, while its registered listener stays in place.
        WebSocketManager.webSockets.remove(url);
    }

    @Override // app.tls.WebSocketListener
    public void onClosing(SocketSession webSocket, int code, String reason) {
        Intrinsics.requireParam(webSocket, "webSocket");
        Logger2.logInfo("WebSocket onClosing==>" + code + " ; " + reason);
        String url = webSocket.request.url.text;
        WebSocketListener webSocketListener = WebSocketManager.listeners.get(url);
        if (webSocketListener != null) {
            webSocketListener.onClosing(webSocket, code, reason);
        }
        // The socket is removed as soon as closing starts, before onClosed arrives.
        WebSocketManager.webSockets.remove(url);
    }

    @Override // app.tls.WebSocketListener
    public void onClosed(SocketSession webSocket, int code, String reason) {
        Intrinsics.requireParam(webSocket, "webSocket");
        Logger2.logInfo("WebSocket onClosed==>" + code + " ; " + reason);
        String url = webSocket.request.url.text;
        WebSocketListener webSocketListener = WebSocketManager.listeners.get(url);
        if (webSocketListener != null) {
            webSocketListener.onClosed(webSocket, code, reason);
        }
        WebSocketManager.webSockets.remove(url);
    }
}
