/*
 * Process-wide holder of one OkHttpClient, two URL-keyed maps (one of open sockets, one of their
 * listeners) and the single WebSocketDispatcher that routes each socket's events to the listener
 * for its URL. WebSocketDispatcher locks on INSTANCE when reading the maps. It removes a socket
 * from webSockets on failure, closing or close.
 */
package app.practice;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.context.AppContextHolder;
import app.debug.NetworkProxySelector;
import runtime.Intrinsics;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okhttp3.OkHttpClient;

public final class WebSocketManager {
    public static final OkHttpClient client;
    public static final WebSocketDispatcher listener;
    public static final ConcurrentHashMap<String, WebSocketListener> listeners;
    public static final ConcurrentHashMap<String, WebSocket> webSockets;
    public static final WebSocketManager INSTANCE = new WebSocketManager();

    static {
        ConcurrentHashMap<String, WebSocket> concurrentHashMap = new ConcurrentHashMap<>();
        webSockets = concurrentHashMap;
        ConcurrentHashMap<String, WebSocketListener> concurrentHashMap2 = new ConcurrentHashMap<>();
        listeners = concurrentHashMap2;
        listener = new WebSocketDispatcher();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // When the app's proxy setting is on, connections go through NetworkProxySelector.
        if (AppContextHolder.isProxyEnabled()) {
            NetworkProxySelector proxySelector = NetworkProxySelector.instance;
            Intrinsics.requireParam(proxySelector, "proxySelector");
            clientBuilder.proxySelector(proxySelector);
        }
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.requireParam(unit, "unit");
        // Sends keepalive pings every 30 seconds.
        clientBuilder.pingInterval(30L, unit);
        client = clientBuilder.build();
    }

    public static WebSocket getWebSocket(String url) {
        Intrinsics.requireParam(url, "url");
        // Returns null when no socket is stored for the URL, including after the dispatcher
        // removed it on failure or close.
        return webSockets.get(url);
    }
}
