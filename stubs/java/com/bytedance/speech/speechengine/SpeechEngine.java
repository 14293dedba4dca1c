// Stand-in for the ByteDance/Volcengine speech SDK's engine type (com.bytedance.speech.speechengine.SpeechEngine), which no Maven registry serves.
package com.bytedance.speech.speechengine;

import android.content.Context;

/**
 * One speech engine (recognition or synthesis): options are set, the engine is initialised, then
 * driven by directives; everything it has to say comes back through {@link SpeechListener}.
 */
public interface SpeechEngine {
    /** Message type of an engine error; its data is a JSON object with err_code and err_msg. */
    int MESSAGE_TYPE_ENGINE_ERROR = 1003;
    int ERR_NO_ERROR = 0;

    /** Receives the engine's messages (type, payload, payload length). */
    interface SpeechListener {
        void onSpeechMessage(int type, byte[] data, int len);
    }

    long createEngine();

    void setContext(Context context);

    void setOptionString(String key, String value);

    int initEngine();

    void setListener(SpeechListener listener);

    int sendDirective(int directive, String data);

    /** Feeds audio the app recorded itself (PCM) to a running recognition. */
    int feedAudio(byte[] data, int length);

    void destroyEngine();
}
