/*
 * Drives one streaming recognition request over a WebSocket shared by URL through
 * WebSocketManager's static maps. start registers the listener and opens the socket;
 * SpeechSocketListener.onOpen then sends the start frame and sets chunkCount to 0. Calls to
 * sendAudio are ignored until chunkCount is 0 or higher, and flush sends the end frame and resets
 * chunkCount to -1. Server replies go through handleResponse to the callback. stop closes only the
 * socket, while release also unregisters the listener and clears preText and hotWords.
 */
package speech;

import velrobex.AsrResultCallback;

import android.net.Uri;

import okio.ByteString;
import app.callback.BinaryOperation;
import app.conversion.Conversions;
import app.context.AppContextHolder;
import app.events.AppHost;
import app.crop.util.Logger2;
import app.practice.WebSocketManager;
import app.practice.upload.PracticeUtils;
import app.tls.RequestBuilder;
import okhttp3.WebSocket;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 流式语音识别（ASR）会话：通过 WebSocket 发送 PCM 音频分片与 JSON 控制帧（signal=1 开始，signal=2 结束）。
 * WebSocket 由 WebSocketManager 单例按 url 持有并复用。
 */
public final class SpeechSession implements AppConfig, app.speech.RecognizerController {
    /**
     * The URL is the key for both the socket and the listener in WebSocketManager, so sessions
     * that share it also share one connection.
     */
    public final String url;
    public final SpeechSocketListener socketListener;
    // 识别结果回调：参数为结果码与识别文本
    public final BinaryOperation callback;
    // 识别连接是否可用
    public final AtomicBoolean connected;
    // 本次识别请求 ID（每次构造启动帧时随机生成）
    public String requestId;

    // 可选前置文本（随启动帧下发）；为空则不附带
    public String preText;
    // 可选识别热词（随启动帧下发）；为空则不附带
    public JSONArray hotWords;

    // 已发送的音频分片数；-1 表示未开始/已结束
    public final AtomicInteger chunkCount;

    @Override
    public final void start() {
        // 获取全局 WebSocket 管理器
        WebSocketManager wsManager = WebSocketManager.INSTANCE;
        // 注册本次会话所用的 WebSocket 监听器
        String s = this.url;
        SpeechSocketListener listener = this.socketListener;
        // The listener entry is replaced on every start, so the most recent session with this URL
        // receives its events.
        WebSocketManager.listeners.put(s, listener);
        s = this.url;
        ConcurrentHashMap webSockets = WebSocketManager.webSockets;
        // 建立（或复用）到识别服务的 WebSocket 连接
        if ((WebSocket) webSockets.get(s) == null) {
            // This double-checked lock on the manager keeps concurrent starts from opening two
            // sockets for one URL.
            synchronized (wsManager) {
                if ((WebSocket) webSockets.get(s) == null) {
                    RequestBuilder builder = new RequestBuilder();
                    String host = Uri.parse(s).getHost();
                    // A URI without a host sends an empty Origin header instead of failing.
                    builder.addHeader("Origin", host == null ? "" : host);
                    builder.url(s);
                    AppContextHolder.addCommonHeaders(builder);
                    // The socket is created with the manager's shared listener, not the session's
                    // socketListener.
                    webSockets.put(s, WebSocketManager.client.newWebSocket(builder.build(), WebSocketManager.listener));
                }
            }
        }
    }

    @Override
    public final void release() {
        // 标记会话无效（复位为 -1，表示未开始/已结束）
        this.chunkCount.set(-1);
        // 获取全局 WebSocket 管理器
        WebSocketManager wsManager = WebSocketManager.INSTANCE;
        String s = this.url;
        // 注销监听器，并从 WebSocket 管理器中取出连接后关闭
        WebSocketManager.listeners.remove(s);
        // Removing the socket before closing it means later getWebSocket lookups return null, so
        // sendAudio and flush stop using it at once. Code 1000 is the standard normal-closure
        // code.
        WebSocket q = (WebSocket) WebSocketManager.webSockets.remove(s);
        if (q != null) {
            q.close(1000, null);
        }
        // 清除识别配置
        this.preText = null;
        // Clearing these means a new start frame carries no pre_text or hot_words until configure
        // is called again.
        this.hotWords = null;
    }

    @Override
    public final void configure(JSONObject config) {
        // 读取上层透传的识别配置（前置文本/热词）
        JSONObject info = config;
        // Only keys that are present overwrite the current values, so an empty config leaves both
        // unchanged.
        if (info != null && info.has("CONFIG_PRE_TEXT")) {
            this.preText = info.optString("CONFIG_PRE_TEXT");
        }
        if (info != null && info.has("CONFIG_HOT_WORD_STRING")) {
            String hotWords = info.optString("CONFIG_HOT_WORD_STRING");
            try {
                // A value such as ["a","b"] becomes a two-element array. A string that is not a
                // JSON array keeps the previous hotWords.
                this.hotWords = new JSONArray(hotWords);
            } catch (Exception e) {
                // Do nothing
            }
        }
    }

    @Override
    public final void sendAudio(byte[] data, int len) {
        // 会话已开始才允许发送音频分片；-1 表示未开始/已结束
        AtomicInteger chunkCount = this.chunkCount;
        int temp = chunkCount.get();
        // -1 means no start frame has been sent, so audio captured before onOpen or after flush is
        // dropped.
        if (temp >= 0) {
            // 获取全局 WebSocket 管理器
            WebSocketManager wsManager = WebSocketManager.INSTANCE;
            // 从 WebSocket 管理器中取出连接
            WebSocket q = WebSocketManager.getWebSocket(this.url);
            // The socket is looked up on every call, so audio stops at once after stop or release
            // removes it.
            if (q != null) {
                ByteString binaryData = ByteString.EMPTY;
                // 封装并发送当前音频分片
                if (q.send(Conversions.toBinaryData(0, data, len))) {
                    // 成功发送后分片计数 +1
                    chunkCount.incrementAndGet();
                }
            }
        }
    }

    @Override
    public final boolean flush() {
        try {
            AtomicInteger chunkCount = this.chunkCount;
            int temp = chunkCount.get();
            String s = this.url;
            // This covers -1 (not started) and 0 (start frame sent but no audio yet). In both
            // cases no end frame is sent and false is returned.
            if (temp <= 0) {
                // 尚未发送过音频分片：不发送结束帧；若当前连接未建立，则先重新启动识别会话
                WebSocketManager wsManager = WebSocketManager.INSTANCE;
                // When the socket is gone, this reconnects; the start frame then follows from
                // onOpen.
                if (wsManager.getWebSocket(s) == null) {
                    start();
                }
                return false;
            }
            WebSocketManager wsManager = WebSocketManager.INSTANCE;
            WebSocket q = wsManager.getWebSocket(s);
            if (q != null) {
                // 构造 END 结束帧 JSON 并发送
                JSONObject e = new JSONObject();
                // The end frame reuses the requestId of the current start frame. For example,
                // after 5 chunks it sends signal 2 with that ID and resets the count to -1.
                e.putOpt("signal", 2);
                e.putOpt("audio_type", "PCM");
                e.putOpt("request_id", this.requestId);
                String payload = e.toString();
                // If send returns false, the count is kept, so a later flush can try again.
                if (q.send(payload)) {
                    // 结束帧已发送：会话复位为未开始
                    chunkCount.set(-1);
                    return true;
                }
            }
            return false;
        } catch (Throwable thrown) {
            // JSONException is checked, so sneakyThrow rethrows it unchanged without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void stop() {
        // 标记会话无效（复位为 -1，表示未开始/已结束）
        this.chunkCount.set(-1);
        // 获取全局 WebSocket 管理器，取出并关闭连接
        WebSocketManager wsManager = WebSocketManager.INSTANCE;
        WebSocket q = (WebSocket) WebSocketManager.webSockets.remove(this.url);
        if (q != null) {
            q.close(1000, null);
        }
    }

    public SpeechSession(AsrResultCallback callback) {
        // The host config is joined directly to "api/asr", so its value must supply the trailing
        // separator.
        this.callback = callback;
        // 服务器地址：由配置拼装
        this.url = AppHost.instance.getConfig("api_host") + "api/asr";
        // Starting at -1 blocks sendAudio until onOpen has sent the start frame.
        this.chunkCount = new AtomicInteger(-1);
        this.connected = new AtomicBoolean(false);
        this.socketListener = new SpeechSocketListener(this);
    }

    // 构造 START 启动帧 JSON（每次生成新的 requestId）
    public static final String buildStartPayload(SpeechSession session) {
        try {
        // A fresh ID on each build means every start frame, including those resent after each
        // server message, opens a new request.
        session.requestId = UUID.randomUUID().toString();
        JSONObject params = new JSONObject();
        params.putOpt("signal", 1);
        params.putOpt("audio_type", "PCM");
        // putOpt skips null values, so unset hotWords or preText leave out their keys entirely.
        params.putOpt("hot_words", session.hotWords);
        params.putOpt("request_id", session.requestId);
        params.putOpt("pre_text", session.preText);
        return params.toString();
        } catch (JSONException e) {
            // putOpt only fails on a null key; rethrown unchanged like flush does
            throw sneakyThrow(e);
        }
    }

    // 解析识别端返回的 JSON 并回调：非法包体回调 -99；signal=3 时标记连接不可用并回调 3；
    // 否则回调 code，识别文本有效时一并回调
    public static final void handleResponse(SpeechSession session, String body) {
        JSONObject json;
        try {
            // A body that fails to parse is logged and reported below as -99.
            json = new JSONObject(body);
        } catch (Exception e) {
            Logger2.logError(e);
            json = null;
        }
        BinaryOperation binaryOperation = session.callback;
        Integer resultCode;
        if (json == null) {
            resultCode = -99;
        } else if (json.optInt("signal") == 3) {
            session.connected.set(false);
            resultCode = 3;
        } else {
            // A missing code reads as 0, and a data object with no text field yields an empty
            // string rather than null.
            int code = json.optInt("code");
            JSONObject data = json.optJSONObject("data");
            String text;
            if (data != null) {
                text = data.optString("text");
            } else {
                text = null;
            }
            boolean hasText = PracticeUtils.hasMeaningfulText(text);
            resultCode = code;
            if (hasText) {
                binaryOperation.combine(resultCode, text);
                return;
            }
        }
        // The callback is invoked once per response: with the text when hasMeaningfulText accepts
        // it, and with null otherwise.
        binaryOperation.combine(resultCode, null);
    }

    // 在不声明受检异常的方法中原样重新抛出异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape a method that doesn't declare it. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
