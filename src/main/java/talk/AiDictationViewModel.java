/*
 * Adds a final interrupt() that forwards to the inherited tryInterrupt(), so callers using this
 * name get the same behaviour.
 */
package talk;

import com.selnetix.xiaoyu.ai.AiChineseDictationViewModel;

/**
 * The dictation view model under the name AiDictationActivity gives it: the built Chinese dictation
 * session's model; interrupt() is its tryInterrupt().
 */
public class AiDictationViewModel extends AiChineseDictationViewModel {
    public final void interrupt() {
        tryInterrupt();
    }
}
