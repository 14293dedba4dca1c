/*
 * Processes the message queue that the page returns as a JSON string. Each message either answers
 * an earlier Java call, found by responseId in bridge.a, or is a request. A request is routed by
 * handlerName to a handler from bridge.b, or to bridge.c when no name is given. Type 0 is a
 * do-nothing callback given to handlers when the request carries no callbackId.
 */
package app.jsbridge;

import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.ArrayList;

public final class MessageDispatcher implements DataCallback {
    public final int type;
    /**
     * This is cast to the bridge view wherever type is not 0, and CallbackResponder also reads it
     * through this dispatcher.
     */
    public final Object bridge;

    public MessageDispatcher(Object bridge, int type) {
        this.type = type;
        this.bridge = bridge;
    }

    @Override
    public final void accept(String msg) {
        switch (this.type) {
            case 0:
                // nothing
                break;
            default:
                ArrayList<BridgeMessage> list;
                try {
                    list = BridgeMessage.parseMessages(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // An empty or unparsable queue ends here, because parseMessages already swallows
                // JSON errors.
                if (list.size() == 0) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    MessageHandler handler;
                    BridgeMessage m = list.get(i);
                    String responseId = m.responseId;
                    if (!TextUtils.isEmpty(responseId)) {
                        BridgeWebView bridge = (BridgeWebView) this.bridge;
                        DataCallback function = (DataCallback) bridge.a.get(responseId);
                        if (function != null) {
                            function.accept(m.responseData);
                        }
                        // The entry is removed even when no callback was stored, so a repeated
                        // responseId finds nothing.
                        bridge.a.remove(responseId);
                    } else {
                        String callbackId = m.callbackId;
                        DataCallback function;
                        if (!TextUtils.isEmpty(callbackId)) {
                            function = new CallbackResponder(this, callbackId);
                        } else {
                            // This passes the dispatcher itself as the bridge, which type 0 never
                            // reads, so the handler's reply is discarded.
                            function = new MessageDispatcher(this, 0);
                        }
                        if (!TextUtils.isEmpty(m.handlerName)) {
                            BridgeWebView bridge = (BridgeWebView) this.bridge;
                            handler = (MessageHandler) bridge.b.get(m.handlerName);
                        } else {
                            MessageHandler defaultHandler = ((BridgeWebView) this.bridge).c;
                            handler = defaultHandler;
                        }
                        // With no handler under the name and no default, the request is dropped
                        // without any reply.
                        if (handler != null) {
                            handler.handle(m.data, function);
                        }
                    }
                }
                break;
        }
    }
}
