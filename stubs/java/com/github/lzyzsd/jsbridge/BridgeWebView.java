// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), a JitPack-only library; the message parts are the tree's own copy in app.jsbridge.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.jsbridge.BridgeMessage;
import app.jsbridge.DataCallback;
import app.jsbridge.MessageHandler;

/**
 * WebView that talks to the page's WebViewJavascriptBridge script over the {@code yy://} protocol:
 * messages to the page go out as {@code javascript:} URLs, and the page's messages come back
 * through app.jsbridge.BridgeWebViewClient and MessageDispatcher, which read the fields below.
 */
public class BridgeWebView extends WebView {
    private static final String JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);";

    /** Reply callbacks waiting for the page, by callback id. */
    public Map<String, DataCallback> a = new HashMap<>();
    /** Handlers the page may call, by name. */
    public Map<String, MessageHandler> b = new HashMap<>();
    /** Handler for messages that name none. */
    public MessageHandler c;
    /** Messages queued until the bridge script is injected; null once it is. */
    public List<BridgeMessage> d = new ArrayList<>();
    /** Counter for the ids of callbacks this side registers. */
    public int e;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // JsBridge's init also installs its own BridgeWebViewClient; this one leaves the web view
        // client to the caller.
        getSettings().setJavaScriptEnabled(true);
    }

    public List<BridgeMessage> getStartupMessage() {
        return d;
    }

    public void setStartupMessage(List<BridgeMessage> startupMessage) {
        this.d = startupMessage;
    }

    public void registerHandler(String handlerName, MessageHandler handler) {
        if (handler != null) {
            b.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(MessageHandler handler) {
        this.c = handler;
    }

    /** Sends data to the page's default handler, with no reply expected. */
    public void a(String data) {
        BridgeMessage m = new BridgeMessage();
        if (data != null) {
            m.data = data;
        }
        if (d != null) {
            d.add(m);
        } else {
            b(m);
        }
    }

    /** Hands one message to the page's script (on the main thread). */
    public void b(BridgeMessage m) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("callbackId", m.callbackId);
            json.putOpt("data", m.data);
            json.putOpt("handlerName", m.handlerName);
            json.putOpt("responseData", m.responseData);
            json.putOpt("responseId", m.responseId);
        } catch (JSONException ex) {
            ex.printStackTrace();
            return;
        }
        String javascriptCommand = String.format(JS_HANDLE_MESSAGE_FROM_JAVA, JSONObject.quote(json.toString()));
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrl(javascriptCommand);
        } else {
            // Off the main thread, the command is posted to the main thread here; JsBridge's
            // dispatch drops such a message instead.
            post(() -> loadUrl(javascriptCommand));
        }
    }
}
