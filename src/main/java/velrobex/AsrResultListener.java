/*
 * A speech-engine callback that keeps only partial and final recognition results. It parses each
 * result's bytes to text and passes the text to the owning view model, with a flag saying whether
 * it is final.
 */
package velrobex;

import com.bytedance.speech.speechengine.SpeechEngine;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexAsrViewModel;

import speech.AsrEngine;
import speech.BaseSpeechController;
import speech.SpeechDirectives;

/**
 * Hands the recogniser's results to the practice: partial results as they come, the final one of
 * an utterance marked as last.
 */
public final class AsrResultListener implements SpeechEngine.SpeechListener {
    public final VelroBexAsrViewModel owner;
    public final AsrEngine engine;
    public final boolean isAiAsr;

    public AsrResultListener(VelroBexAsrViewModel owner, AsrEngine engine, boolean isAiAsr) {
        this.owner = owner;
        this.engine = engine;
        this.isAiAsr = isAiAsr;
    }

    @Override
    public void onSpeechMessage(int type, byte[] data, int len) {
        // Every other message type is dropped without any call.
        if (type == SpeechDirectives.MESSAGE_ASR_PARTIAL_RESULT || type == SpeechDirectives.MESSAGE_ASR_FINAL_RESULT) {
            String text = BaseSpeechController.parseResultText(data);
            // The flag is true only for the final-result message type, so each partial result
            // reaches the owner with false.
            owner.onAsrResult(text, type == SpeechDirectives.MESSAGE_ASR_FINAL_RESULT);
        }
    }
}
