/*
 * Drives a speech engine built on demand by createEngine, with this object as listener, and sends
 * each text as a synthesis directive. Two counters follow playback. An accepted submit raises
 * both; a start-playing message lowers inFlight; a finish-playing message lowers activeCount.
 * Stop, release, an engine error or a stall found by refresh reset both to zero.
 */
package speech;

import android.content.Context;

import com.bytedance.speech.speechengine.SpeechEngineGenerator;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Text-to-speech on the ByteDance engine. mode 1 is the word-lesson voice, 3 the standard one; the
 * options of {@code config} (user id, record dir, voice style, speed ratio) go to the engine as
 * strings. It counts the texts still to be spoken ({@link #activeCount}) and those not yet started
 * ({@link #inFlight}) from the engine's playback messages.
 */
public class SpeechEngineImpl extends SpeechEngine {
    /** Without any engine message for this long, counts left over from a stalled engine are dropped. */
    public static final long STALL_MS = 10_000L;

    public final int mode;
    public final JSONObject config;
    /**
     * Texts accepted but not yet finished; for example, two submits and one finish message leave
     * 1.
     */
    public final AtomicInteger activeCount = new AtomicInteger(0);
    /**
     * Texts accepted but not yet started; for example, two submits and one start message leave 1.
     */
    public final AtomicInteger inFlight = new AtomicInteger(0);
    public final AtomicLong lastMessageMs = new AtomicLong(0L);

    public SpeechEngineImpl(int mode, JSONObject config) {
        this.mode = mode;
        this.config = config != null ? config : new JSONObject();
    }

    @Override
    public String getLogTag() {
        return "SpeechEngineImpl";
    }

    @Override
    public com.bytedance.speech.speechengine.SpeechEngine createEngine(Context context) {
        com.bytedance.speech.speechengine.SpeechEngine engine = SpeechEngineGenerator.getInstance();
        engine.createEngine();
        engine.setContext(context);
        engine.setOptionString("CONFIG_ENGINE_MODE_INT", String.valueOf(mode));
        AsrEngine.applyOptions(engine, config);
        engine.initEngine();
        engine.setListener(this);
        return engine;
    }

    @Override
    public int submit(String text) {
        // Stamped before sending, so a text the engine never answers still starts the stall clock.
        lastMessageMs.set(System.currentTimeMillis());
        int rc = getOrCreateEngine().sendDirective(SpeechDirectives.DIRECTIVE_SYNTHESIS, text);
        // Any code other than ERR_NO_ERROR leaves both counters unchanged; the code is returned
        // either way.
        if (rc == com.bytedance.speech.speechengine.SpeechEngine.ERR_NO_ERROR) {
            activeCount.incrementAndGet();
            inFlight.incrementAndGet();
        }
        return rc;
    }

    /** Speaks {@code text} (the same as {@link #submit(String)}). */
    public void speak(String text) {
        submit(text);
    }

    @Override
    public void start() {
        getOrCreateEngine().sendDirective(SpeechDirectives.DIRECTIVE_START_ENGINE, "");
    }

    @Override
    public void stop() {
        com.bytedance.speech.speechengine.SpeechEngine engine = this.engine;
        if (engine != null) {
            engine.sendDirective(SpeechDirectives.DIRECTIVE_STOP_ENGINE, "");
        }
        // The counts are cleared even when no engine exists yet.
        activeCount.set(0);
        inFlight.set(0);
    }

    @Override
    public void release() {
        activeCount.set(0);
        inFlight.set(0);
        super.release();
    }

    /** Drops counts left by an engine that has been silent for {@link #STALL_MS}. */
    public void refresh() {
        // The comparison is strictly greater. With the last stamp at 0, a refresh at 10000 ms
        // keeps the counts and one at 10001 clears them. Nothing happens while activeCount is 0.
        if (activeCount.get() > 0 && System.currentTimeMillis() - lastMessageMs.get() > STALL_MS) {
            activeCount.set(0);
            inFlight.set(0);
        }
    }

    @Override
    public void onSpeechMessage(int type, byte[] data, int len) {
        // Every message type, counted or not, restarts the stall clock.
        lastMessageMs.set(System.currentTimeMillis());
        if (type == SpeechDirectives.MESSAGE_TTS_START_PLAYING) {
            decrement(inFlight);
        } else if (type == SpeechDirectives.MESSAGE_TTS_FINISH_PLAYING) {
            decrement(activeCount);
        } else if (type == SpeechDirectives.MESSAGE_ENGINE_ERROR) {
            activeCount.set(0);
            inFlight.set(0);
        }
        // The base handler gets every message after the counters have been updated.
        super.onSpeechMessage(type, data, len);
    }

    private static void decrement(AtomicInteger count) {
        // A message that arrives when the count reads zero, for example one for a text dropped by
        // stop, leaves the count at zero rather than negative.
        if (count.get() > 0) {
            count.decrementAndGet();
        }
    }
}
