/*
 * Single-method interface, so a lambda taking the reply string fits it.
 */
package app.bridge;

/**
 * Sends a handler's reply back to the web page.
 */
public interface JsCallback {

    void onResult(String data);
}
