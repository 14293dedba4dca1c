/*
 * Holds the parameters and listener a practice sets. It turns the parameters into a fresh
 * SpeechEvaluator on request and tears down the evaluator in the inherited field on release.
 */
package speech;

import android.content.Context;

import app.speech.EvaluatorController;

import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.SpeechEvaluator;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * The speech evaluator of a practice with its parameters and the listener its results go to; the
 * evaluator itself is created on first use.
 */
public abstract class EvaluatorHolder extends EvaluatorController {
    public JSONObject params;
    public EvaluatorListener listener;

    /** A new evaluator with {@link #params} set; null when the engine is not available. */
    public SpeechEvaluator createEvaluator(Context context) {
        SpeechEvaluator evaluator = SpeechEvaluator.createEvaluator(context, null);
        // Read once into a local, so the whole loop uses one params object even if the field is
        // reassigned meanwhile.
        JSONObject params = this.params;
        if (evaluator != null && params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = params.opt(key);
                // JSON null values are skipped; a number such as 0.5 is passed as "0.5".
                if (value != null && value != JSONObject.NULL) {
                    evaluator.setParameter(key, value.toString());
                }
            }
        }
        return evaluator;
    }

    /** Ends any evaluation and destroys the evaluator; the next use creates a new one. */
    public void release() {
        SpeechEvaluator evaluator = this.evaluator;
        // Cleared before cancel and destroy, so anything that runs during them already sees no
        // evaluator.
        this.evaluator = null;
        if (evaluator != null) {
            evaluator.cancel();
            evaluator.destroy();
        }
    }
}
