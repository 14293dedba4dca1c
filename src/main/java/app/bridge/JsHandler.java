/*
 * Handlers implement the JsCallback form, and the default method adapts the bridge's DataCallback
 * to it, so every reply goes through accept.
 */
package app.bridge;

import app.jsbridge.DataCallback;
import app.jsbridge.MessageHandler;

/**
 * A handler the app's web pages call by name through the JS bridge.
 */
public interface JsHandler extends MessageHandler {

    void handle(String data, JsCallback callback);

    @Override
    default void handle(String data, DataCallback jsCallback) {
        handle(data, (JsCallback) jsCallback::accept);
    }
}
