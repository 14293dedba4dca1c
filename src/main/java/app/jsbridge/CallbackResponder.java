/*
 * Answers a JavaScript request: the data that a handler passes in becomes a response message
 * tagged with the request's callback id.
 */
package app.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.List;

public final class CallbackResponder implements DataCallback {
    public final MessageDispatcher dispatcher;
    public final String callbackId;

    public CallbackResponder(MessageDispatcher bridge, String callbackId) {
        this.dispatcher = bridge;
        this.callbackId = callbackId;
    }

    @Override
    public final void accept(String data) {
        BridgeMessage respMsg = new BridgeMessage();
        respMsg.responseId = this.callbackId;
        respMsg.responseData = data;
        BridgeWebView bridge = (BridgeWebView) this.dispatcher.bridge;
        int i = bridge.e;
        List<BridgeMessage> list = bridge.d;
        // When bridge.d is non-null, the response is appended there instead of going to bridge.b
        // right away.
        if (list != null) {
            list.add(respMsg);
        } else {
            bridge.b(respMsg);
        }
    }
}
