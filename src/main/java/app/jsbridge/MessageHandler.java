/*
 * Handler contract: receives a message's data and a callback for replying.
 */
package app.jsbridge;

public interface MessageHandler {
    void handle(String data, DataCallback jsCallback);
}
