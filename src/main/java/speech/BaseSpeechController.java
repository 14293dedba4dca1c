/*
 * Holds one lazily built SpeechEngine per instance, creating it through the subclass's
 * createEngine using the application context. The class is itself the engine's message listener:
 * it fans each message out to the registered listeners and logs it. releaseEngine destroys the
 * engine and empties the listener set, so listeners must be added again after a release.
 * parseResultText is a stateless helper for reading recognition text out of a message payload.
 */
package speech;

import android.content.Context;

import app.common.AppUtils;
import app.context.AppContextHolder;
import app.crop.util.Logger2;
import app.text.UtilsKt;

import com.bytedance.speech.speechengine.SpeechEngine;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.HashSet;

/**
 * 语音引擎基类：懒创建并持有单个 SpeechEngine，释放时销毁引擎并清空已登记的 SpeechListener；
 * 收到的引擎消息会转发给这些监听器。
 * <p>
 * 子类只需实现：
 * <ul>
 *   <li>{@link #getLogTag()}：日志前缀</li>
 *   <li>{@link #createEngine(Context)}：创建并配置引擎</li>
 * </ul>
 */
public abstract class BaseSpeechController implements SpeechEngine.SpeechListener {

    // 从识别结果 JSON 中取出 result（为数组时逐层取首个元素）的 text 字段；无结果或解析失败返回 null
    public static String parseResultText(byte[] bytes) {
        // For example, {"result":[[{"text":"hi"}]]} unwraps two arrays and returns "hi". If the
        // final object has no text field, get returns null, and the resulting exception is caught
        // and yields null.
        try {
            if (bytes != null && bytes.length != 0) {
                String json = new String(bytes, UtilsKt.UTF_8);
                JsonElement root = (JsonElement) AppUtils.getCache().fromJson(json, JsonElement.class);
                if (root != null && root.isJsonObject()) {
                    JsonElement result = root.getAsJsonObject().get("result");
                    if (result == null) {
                        return null;
                    }
                    while (result.isJsonArray()) {
                        JsonArray arr = result.getAsJsonArray();
                        if (arr.isEmpty()) {
                            return null;
                        }
                        result = arr.get(0);
                    }
                    if (!result.isJsonObject()) {
                        return null;
                    }
                    return result.getAsJsonObject().get("text").getAsString();
                } else {
                    return null;
                }
            }
            return null;
        } catch (Exception ex) {
            Logger2.logError(ex);
            return null;
        }
    }

    // 引擎实例（单例），volatile 保证可见性；外部通过 getOrCreateEngine() 获取
    public volatile SpeechEngine engine;
    /**
     * The listeners receive every message that reaches onSpeechMessage. The set ignores duplicate
     * registrations.
     */
    public final HashSet<SpeechEngine.SpeechListener> listeners = new HashSet<>();

    public abstract String getLogTag();

    // 由子类创建并配置引擎
    public abstract SpeechEngine createEngine(Context context);

    //释放资源
    public void release() {
        releaseEngine();
    }

    public final void releaseEngine() {
        // Reading the volatile field once avoids destroying an engine that another thread has just
        // replaced.
        SpeechEngine engineTemp = engine;
        if (engineTemp != null) {
            engineTemp.destroyEngine();
            engine = null;
        }
        // The set is cleared even when no engine existed.
        listeners.clear();
    }

    //延迟创建对象
    public final SpeechEngine getOrCreateEngine() {
        SpeechEngine engineTemp = engine;
        if (engineTemp != null) {
            return engineTemp;
        }

        SpeechEngine created;
        // The lock is the concrete subclass's Class object, so all instances of one subclass
        // serialize creation while different subclasses don't block each other. The volatile field
        // lets the unlocked fast path see a fully assigned engine.
        synchronized (getClass()) {
            if ((created = engine) == null) {
                created = engine = createEngine(AppContextHolder.appContext);
            }
        }
        return created;
    }

    @Override
    public void onSpeechMessage(int type, byte[] byteDate, int len) {
        String tag = getLogTag();
        Logger2.logDebug(new StringBuilder().append(tag).append(" onSpeechMessage==>type=").append(type).toString());
        // Listeners are notified before the error logging below, and they receive the raw bytes
        // and length unchanged.
        for (SpeechEngine.SpeechListener listener : listeners) {
            listener.onSpeechMessage(type, byteDate, len);
        }
        // For type 1003 with a non-empty payload, the payload is also decoded as UTF-8 and logged
        // as a warning.
        if (1003 == type && byteDate != null && byteDate.length != 0) {
            tag = getLogTag();
            String s = new String(byteDate, UtilsKt.UTF_8);
            Logger2.logWarn(new StringBuilder().append(tag).append(" ENGINE_ERROR==>").append(s).toString());
        }

    }
}
