/*
 * Lets any thread stop the evaluation through a volatile field.
 */
package app.speech;

import com.iflytek.cloud.SpeechEvaluator;

/** Holds the iFlytek speech evaluator of a practice and stops its running evaluation. */
public abstract class EvaluatorController {
    /** Created on first use; null when the evaluation engine is not available. */
    public volatile SpeechEvaluator evaluator;

    /** Cancels the running evaluation; the evaluator is kept for the next one. */
    public void stop() {
        // Reading the volatile field once means the null check and the cancel use the same
        // evaluator, even if another thread swaps it.
        SpeechEvaluator evaluator = this.evaluator;
        if (evaluator != null) {
            evaluator.cancel();
        }
    }
}
