// Stand-in for the ByteDance/Volcengine speech SDK's factory (com.bytedance.speech.speechengine.SpeechEngineGenerator), which no Maven registry serves.
package com.bytedance.speech.speechengine;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Prepares the SDK environment and hands out engines. The native engine cannot exist here: the
 * environment never becomes ready, and every engine reports itself unavailable through its
 * listener with an ENGINE_ERROR message.
 */
public final class SpeechEngineGenerator {
    /** Error code this stand-in reports for every request. */
    public static final int ERR_ENGINE_UNAVAILABLE = -1;

    private SpeechEngineGenerator() {
    }

    /** Loads the SDK's native parts; none are present, so it reports failure. */
    public static boolean PrepareEnvironment(Context context, Application application) {
        return false;
    }

    public static SpeechEngine getInstance() {
        return new UnavailableEngine();
    }

    /** An engine that keeps its options but cannot run. */
    static final class UnavailableEngine implements SpeechEngine {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final Map<String, String> options = new HashMap<>();
        private volatile SpeechListener listener;
        private Context context;
        private long handle;

        @Override
        public long createEngine() {
            handle = System.identityHashCode(this);
            return handle;
        }

        @Override
        public void setContext(Context context) {
            this.context = context;
        }

        @Override
        public void setOptionString(String key, String value) {
            options.put(key, value);
        }

        @Override
        public int initEngine() {
            return ERR_ENGINE_UNAVAILABLE;
        }

        @Override
        public void setListener(SpeechListener listener) {
            this.listener = listener;
        }

        /** Every directive fails; the listener hears it as an ENGINE_ERROR message, posted to the main thread. */
        @Override
        public int sendDirective(int directive, String data) {
            final String error = "{\"err_code\":" + ERR_ENGINE_UNAVAILABLE
                    + ",\"err_msg\":\"speech engine not available (directive " + directive + ")\"}";
            final byte[] bytes = error.getBytes(StandardCharsets.UTF_8);
            mainHandler.post(() -> {
                SpeechListener l = listener;
                if (l != null) {
                    l.onSpeechMessage(MESSAGE_TYPE_ENGINE_ERROR, bytes, bytes.length);
                }
            });
            return ERR_ENGINE_UNAVAILABLE;
        }

        /** No recognition runs, so the audio is refused. */
        @Override
        public int feedAudio(byte[] data, int length) {
            return ERR_ENGINE_UNAVAILABLE;
        }

        @Override
        public void destroyEngine() {
            listener = null;
            options.clear();
            handle = 0;
        }
    }
}
