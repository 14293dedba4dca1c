/*
 * Connects WebSocket events to one SpeechSession. Opening the socket sends a start frame and
 * enables audio. Each server message goes to SpeechSession.handleResponse, and while the session
 * is still connected, a new start frame follows with chunkCount reset to 0. Closing or failure
 * sets chunkCount to -1 so sendAudio stops. The socket is always looked up through
 * WebSocketManager by the session URL rather than taken from the callback argument.
 */
package speech;

import okio.ByteString;
import app.callback.BinaryOperation;
import app.practice.WebSocketManager;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okhttp3.Response;

public final class SpeechSocketListener extends WebSocketListener {
    public final SpeechSession session;

    public SpeechSocketListener(SpeechSession speechSession) {
        this.session = speechSession;
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        // 连接关闭：标记会话无效
        this.session.chunkCount.set(-1);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // 连接失败：标记会话无效，并回调错误码（无响应时为 -1）
        this.session.chunkCount.set(-1);
        // Failures without an HTTP response report -1; otherwise the callback receives the
        // response status code.
        Integer code = -1;
        if (response != null) {
            code = response.code();
        }
        BinaryOperation binaryOperation = this.session.callback;
        binaryOperation.combine(code, null);
    }

    @Override
    public final void onMessage(WebSocket socket, String text) {
        // The response is handled first, so a signal 3 message clears connected before the check
        // below and no new start frame is sent.
        SpeechSession.handleResponse(this.session, text);
        if (this.session.connected.get()) {
            WebSocket webSocket = WebSocketManager.INSTANCE.getWebSocket(this.session.url);
            if (webSocket == null) {
                return;
            }
            String buildStartPayload = SpeechSession.buildStartPayload(this.session);
            String str2 = buildStartPayload;
            // Each successful resend generates a new requestId and resets chunkCount to 0, so
            // later audio counts toward the new request.
            if (webSocket.send(str2)) {
                this.session.chunkCount.set(0);
            }
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        // 连接打开：发送启动帧，成功后标记连接可用并重置分片计数
        WebSocketManager wsManager = WebSocketManager.INSTANCE;
        // If stop or release already removed the socket from the manager, nothing is sent and the
        // session stays disconnected.
        WebSocket s = wsManager.getWebSocket(this.session.url);
        if (s == null) {
            return;
        }
        // connected and chunkCount are set only when the start frame was enqueued; otherwise
        // sendAudio keeps dropping audio.
        String payload = SpeechSession.buildStartPayload(this.session);
        String str = payload;
        if (s.send(str)) {
            SpeechSession session = this.session;
            session.connected.set(true);
            SpeechSession session2 = this.session;
            session2.chunkCount.set(0);
        }
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary messages are decoded as UTF-8 and then handled the same way as text messages.
        String str = bytes.utf8();
        SpeechSession.handleResponse(this.session, str);
        if (this.session.connected.get()) {
            WebSocket webSocket2 = WebSocketManager.INSTANCE.getWebSocket(this.session.url);
            if (webSocket2 == null) {
                return;
            }
            String buildStartPayload = SpeechSession.buildStartPayload(this.session);
            String str2 = buildStartPayload;
            if (webSocket2.send(str2)) {
                this.session.chunkCount.set(0);
            }
        }
    }
}
