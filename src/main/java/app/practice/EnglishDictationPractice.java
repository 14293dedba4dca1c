/*
 * Declares the English word dictation practice type as one shared AbstractAiPracticeType instance
 * with the English confirm, manager and result classes. isAiEnabled is fixed to false, and every
 * instance equals every other, consistent with its constant hashCode.
 */
package app.practice;

import com.selnetix.xiaoyu.ai.AiEnglishDictationManager;
import com.selnetix.xiaoyu.dictation.EnglishDictationResultActivity;
import com.selnetix.xiaoyu.dictation.EnglishWordPracticeConfirmActivity;

public final class EnglishDictationPractice extends AbstractAiPracticeType {
    public static final EnglishDictationPractice ENGLISH_DICTATION = new EnglishDictationPractice("ai_unit_dictation", "听写单词", EnglishWordPracticeConfirmActivity.class, AiEnglishDictationManager.class, EnglishDictationResultActivity.class);

    public EnglishDictationPractice(String key, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(key, title, confirmActivity, managerClass, resultActivity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EnglishDictationPractice) && true;
    }

    @Override
    public final boolean isAiEnabled() {
        return false;
    }

    @Override
    public final int hashCode() {
        return 1007827980;
    }

    @Override
    public final String toString() {
        return "EnglishDictationPractice";
    }
}
