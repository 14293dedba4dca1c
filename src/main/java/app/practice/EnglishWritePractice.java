/*
 * Singleton practice type for scene id ai_unit_writing_dictation that names a confirm activity,
 * AiEnglishDictationManager as manager and a result activity. It reports AI as disabled, and any
 * two instances compare equal.
 */
package app.practice;

import com.selnetix.xiaoyu.ai.AiEnglishDictationManager;
import com.selnetix.xiaoyu.dictation.EnglishDictationResultActivity;
import com.selnetix.xiaoyu.dictation.EnglishWordPracticeConfirmActivity;

public final class EnglishWritePractice extends AbstractAiPracticeType {
    public static final EnglishWritePractice INSTANCE = new EnglishWritePractice("ai_unit_writing_dictation", "默写单词", EnglishWordPracticeConfirmActivity.class, AiEnglishDictationManager.class, EnglishDictationResultActivity.class);

    public EnglishWritePractice(String id, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(id, title, confirmActivity, managerClass, resultActivity);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnglishWritePractice)) {
            return false;
        }
        return true;
    }

    @Override // app.practice.PracticeType
    public boolean isAiEnabled() {
        // With false here, startPractice passes -1 to setRequestedOrientation instead of locking
        // portrait.
        return false;
    }

    @Override
    public int hashCode() {
        return -1369781268;
    }

    @Override
    public String toString() {
        return "EnglishWritePractice";
    }
}
