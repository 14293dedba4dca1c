/*
 * Wraps a speech engine that the base controller builds on demand through createEngine, with this
 * object as its listener. Only start can bring the engine up; stop, writeAudio and flush act on an
 * existing engine and otherwise do nothing. config holds every option: setConfig merges into it,
 * and it is applied to each new engine.
 */
package speech;

import android.content.Context;

import com.bytedance.speech.speechengine.SpeechEngine;
import com.bytedance.speech.speechengine.SpeechEngineGenerator;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Speech recognition on the ByteDance engine, fed with the app's own microphone frames. mode 2 is
 * the standard recogniser, 3 the AI recogniser; the options of {@code config} (and of later
 * setConfig calls) are handed to the engine as strings.
 */
public final class AsrEngine extends BaseSpeechController implements CustomAsrController {
    public final int mode;
    /**
     * Never null: a null config becomes an empty object for setConfig to fill.
     */
    public final JSONObject config;

    public AsrEngine(int mode, JSONObject config) {
        this.mode = mode;
        this.config = config != null ? config : new JSONObject();
    }

    @Override
    public String getLogTag() {
        return "AsrEngine";
    }

    @Override
    public SpeechEngine createEngine(Context context) {
        SpeechEngine engine = SpeechEngineGenerator.getInstance();
        engine.createEngine();
        engine.setContext(context);
        // Written before config, so a config entry with this same key is set after it.
        engine.setOptionString("CONFIG_ENGINE_MODE_INT", String.valueOf(mode));
        applyOptions(engine, config);
        engine.initEngine();
        engine.setListener(this);
        return engine;
    }

    @Override
    public void setConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // Merged so that an engine built later gets every option set so far, with a newer
                // value replacing an older one of the same key.
                this.config.put(key, config.opt(key));
            } catch (Exception ignored) {
                // a key JSONObject itself handed out is always accepted
            }
        }
        SpeechEngine engine = this.engine;
        if (engine != null) {
            // A running engine receives only this call's options; with no engine yet, they wait in
            // config.
            applyOptions(engine, config);
        }
    }

    @Override
    public void start() {
        getOrCreateEngine().sendDirective(SpeechDirectives.DIRECTIVE_START_ENGINE, "");
    }

    @Override
    public void stop() {
        SpeechEngine engine = this.engine;
        if (engine != null) {
            engine.sendDirective(SpeechDirectives.DIRECTIVE_STOP_ENGINE, "");
        }
    }

    @Override
    public void writeAudio(byte[] data, int length) {
        SpeechEngine engine = this.engine;
        // Frames that arrive before start has built an engine are dropped, and so are frames of
        // length 0.
        if (engine != null && length > 0) {
            engine.feedAudio(data, length);
        }
    }

    @Override
    public boolean flush() {
        SpeechEngine engine = this.engine;
        return engine != null && engine.sendDirective(SpeechDirectives.DIRECTIVE_FINISH_TALKING, "") == SpeechEngine.ERR_NO_ERROR;
    }

    static void applyOptions(SpeechEngine engine, JSONObject options) {
        Iterator<String> keys = options.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = options.opt(key);
            // JSON null entries are skipped. Other values go as their toString, so 16000 becomes
            // "16000" and a nested object becomes its JSON text.
            if (value != null && value != JSONObject.NULL) {
                engine.setOptionString(key, value.toString());
            }
        }
    }
}
