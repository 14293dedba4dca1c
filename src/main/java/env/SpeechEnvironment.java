/*
 * Stateless holder of one static call; prepare passes the context straight to AppUtils.initSpeech
 * and adds nothing of its own.
 */
package env;

import android.content.Context;

import app.common.AppUtils;

/** Prepares the speech engines' environment before a screen makes its first engine (AppUtils.initSpeech). */
public final class SpeechEnvironment {
    private SpeechEnvironment() {
    }

    public static void prepare(Context context) {
        AppUtils.initSpeech(context);
    }
}
