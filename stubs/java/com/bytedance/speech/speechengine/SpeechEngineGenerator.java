// Stand-in for the ByteDance/Volcengine speech SDK's factory (com.bytedance.speech.speechengine.SpeechEngineGenerator), which no Maven registry serves.
package com.bytedance.speech.speechengine;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Prepares the SDK environment and hands out engines. The native engine cannot exist here, so an
 * engine synthesises no voice and recognises nothing: a text sent for synthesis is "spoken" as
 * silence, with the playback messages a player sends (start, playing, audio data, finish) posted
 * to the main thread in order and paced by the text's length; recognition reports the engine
 * unavailable (the app recognises speech over its own api/asr socket).
 */
public final class SpeechEngineGenerator {
    /** Error code of a request this stand-in cannot serve (recognition). */
    public static final int ERR_ENGINE_UNAVAILABLE = -1;

    static final int DIRECTIVE_STOP_ENGINE = 1001;
    static final int DIRECTIVE_FINISH_TALKING = 1100;
    static final int DIRECTIVE_SYNTHESIS = 2001;
    static final int MESSAGE_TTS_AUDIO_DATA = 1400;
    static final int MESSAGE_TTS_START_PLAYING = 1401;
    static final int MESSAGE_TTS_FINISH_PLAYING = 1402;
    static final int MESSAGE_TTS_PLAYBACK_PROGRESS = 1403;

    /** Time one character takes to speak at speed ratio 1. */
    static final long MS_PER_CHAR = 200L;
    /** Length of one piece of audio data: 100 ms of 16 kHz mono PCM16. */
    static final int AUDIO_PIECE_MS = 100;

    private SpeechEngineGenerator() {
    }

    /** Loads the SDK's native parts; the stand-in needs none. */
    public static boolean PrepareEnvironment(Context context, Application application) {
        return true;
    }

    public static SpeechEngine getInstance() {
        return new SilentEngine();
    }

    /** An engine that speaks each text as silence, one text after another. */
    static final class SilentEngine implements SpeechEngine {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final Map<String, String> options = new HashMap<>();
        /** Tags this engine's scheduled messages, so a stop drops them. */
        private final Object token = new Object();
        private volatile SpeechListener listener;
        /** Uptime at which the texts queued so far have all been spoken. */
        private long busyUntil;

        @Override
        public long createEngine() {
            // This stub's handle is the object's identity hash, where the SDK returns a handle to
            // its native engine; two engines may share a value.
            return System.identityHashCode(this);
        }

        @Override
        public void setContext(Context context) {
        }

        @Override
        public void setOptionString(String key, String value) {
            options.put(key, value);
        }

        @Override
        public int initEngine() {
            // Always reports success here, whatever options were set; the SDK's engine can fail to
            // initialise and return its error code.
            return ERR_NO_ERROR;
        }

        @Override
        public void setListener(SpeechListener listener) {
            this.listener = listener;
        }

        @Override
        public synchronized int sendDirective(int directive, String data) {
            switch (directive) {
                case DIRECTIVE_SYNTHESIS:
                    speak(data == null ? "" : data);
                    return ERR_NO_ERROR;
                case DIRECTIVE_STOP_ENGINE:
                    mainHandler.removeCallbacksAndMessages(token);
                    busyUntil = 0L;
                    return ERR_NO_ERROR;
                case DIRECTIVE_FINISH_TALKING:
                    String error = "{\"err_code\":" + ERR_ENGINE_UNAVAILABLE
                            + ",\"err_msg\":\"speech recognition not available in this engine\"}";
                    post(MESSAGE_TYPE_ENGINE_ERROR, error.getBytes(StandardCharsets.UTF_8), SystemClock.uptimeMillis());
                    return ERR_ENGINE_UNAVAILABLE;
                default:
                    // starting the engine (or any other directive) needs nothing from a silent player
                    return ERR_NO_ERROR;
            }
        }

        /** Schedules the playback of one text after those before it. */
        private void speak(String text) {
            String spoken = text.replaceAll("\\s", "");
            int chars = spoken.codePointCount(0, spoken.length());
            double ratio = 1.0;
            try {
                ratio = Double.parseDouble(options.getOrDefault("CONFIG_RECORD_SPEED_RATIO_DOUBLE", "1"));
            } catch (NumberFormatException ignored) {
                // an unreadable speed is the normal speed
            }
            // For example, ten characters take 2000 ms at ratio 1 and 1000 ms at ratio 2; an empty
            // or blank text still counts as one character, which is 200 ms.
            long duration = Math.max(AUDIO_PIECE_MS, (long) (Math.max(1, chars) * MS_PER_CHAR / (ratio > 0 ? ratio : 1.0)));
            long start = Math.max(SystemClock.uptimeMillis(), busyUntil);
            busyUntil = start + duration;
            post(MESSAGE_TTS_START_PLAYING, new byte[0], start);
            post(MESSAGE_TTS_PLAYBACK_PROGRESS, new byte[0], start);
            // where the app names a directory to record the voice in, it gets the voice: silence
            if (options.get("CONFIG_RECORD_DIR_PATH_STRING") != null) {
                for (long at = 0; at < duration; at += AUDIO_PIECE_MS) {
                    // Zeroed PCM16 at 32 bytes per millisecond: a 250 ms text gives pieces of
                    // 3200, 3200 and 1600 bytes, each posted at its own offset.
                    post(MESSAGE_TTS_AUDIO_DATA, new byte[(int) Math.min(AUDIO_PIECE_MS, duration - at) * 32], start + at);
                }
            }
            post(MESSAGE_TTS_FINISH_PLAYING, new byte[0], busyUntil);
        }

        private void post(int type, byte[] data, long uptimeMs) {
            mainHandler.postAtTime(() -> {
                SpeechListener l = listener;
                if (l != null) {
                    l.onSpeechMessage(type, data, data.length);
                }
            }, token, uptimeMs);
        }

        /** Audio fed for recognition is taken and dropped: nothing is recognised here. */
        @Override
        public int feedAudio(byte[] data, int length) {
            return ERR_NO_ERROR;
        }

        @Override
        public synchronized void destroyEngine() {
            mainHandler.removeCallbacksAndMessages(token);
            listener = null;
            options.clear();
        }
    }
}
