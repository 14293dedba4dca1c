// Stand-in for the iFlytek MSC SDK's evaluation listener (com.iflytek.cloud.EvaluatorListener), which no Maven registry serves.
package com.iflytek.cloud;

import android.os.Bundle;

/**
 * Callbacks of one pronunciation evaluation.
 */
public interface EvaluatorListener {
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(EvaluatorResult result, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
