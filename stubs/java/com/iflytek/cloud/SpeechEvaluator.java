// Stand-in for the iFlytek MSC SDK's pronunciation evaluator (com.iflytek.cloud.SpeechEvaluator), which no Maven registry serves.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Pronunciation evaluator. The evaluation engine cannot exist here: it keeps its parameters, and
 * each evaluation that is started ends with {@link EvaluatorListener#onError} (posted to the main
 * thread), which is how callers learn that no score will come.
 */
public class SpeechEvaluator {
    private static final String UNAVAILABLE = "speech evaluation engine not available";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HashMap<String, String> parameters = new HashMap<>();
    private EvaluatorListener listener;
    private boolean evaluating;

    private SpeechEvaluator() {
    }

    /** Creates an evaluator, or null (as the SDK does) when SpeechUtility was never created. */
    public static SpeechEvaluator createEvaluator(Context context, InitListener initListener) {
        if (SpeechUtility.getUtility() == null) {
            return null;
        }
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (initListener != null) {
            initListener.onInit(0);
        }
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public synchronized int startEvaluating(String text, String params, EvaluatorListener listener) {
        this.listener = listener;
        this.evaluating = true;
        mainHandler.post(() -> {
            EvaluatorListener l;
            synchronized (SpeechEvaluator.this) {
                l = SpeechEvaluator.this.listener;
                evaluating = false;
            }
            if (l != null) {
                l.onError(new SpeechError(SpeechError.ERROR_UNKNOWN, UNAVAILABLE));
            }
        });
        return SpeechError.ERROR_UNKNOWN;
    }

    /** Audio is accepted only while an evaluation runs; it is not scored. */
    public synchronized boolean writeAudio(byte[] data, int offset, int length) {
        return evaluating && data != null && offset >= 0 && length >= 0 && offset + length <= data.length;
    }

    public synchronized void stopEvaluating() {
        evaluating = false;
    }

    /** Drops the running evaluation: its listener hears nothing more. */
    public synchronized void cancel() {
        evaluating = false;
        listener = null;
    }

    /** Releases the evaluator: cancels any evaluation and forgets its parameters. */
    public synchronized boolean destroy() {
        cancel();
        parameters.clear();
        return true;
    }

}
