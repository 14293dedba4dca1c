/*
 * Fallback handler that ignores the incoming data and answers every call with a fixed string.
 */
package app.jsbridge;

public final class DefaultHandler implements MessageHandler {
    public DefaultHandler() {
    }

    @Override
    public final void handle(String data, DataCallback function) {
        String response = "DefaultHandler response data";
        function.accept(response);
    }
}
