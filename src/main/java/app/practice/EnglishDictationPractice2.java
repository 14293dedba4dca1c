/*
 * Declares a second English word dictation practice type. It has the same title and the same
 * confirm, manager and result classes as EnglishDictationPractice and differs only by its key. It
 * sits right after that type in PRACTICE_TYPES.
 */
package app.practice;

import com.selnetix.xiaoyu.ai.AiEnglishDictationManager;
import com.selnetix.xiaoyu.dictation.EnglishDictationResultActivity;
import com.selnetix.xiaoyu.dictation.EnglishWordPracticeConfirmActivity;

public final class EnglishDictationPractice2 extends AbstractAiPracticeType {
    public static final EnglishDictationPractice2 ENGLISH_DICTATION_2 = new EnglishDictationPractice2("ai_unit_dictation2", "听写单词", EnglishWordPracticeConfirmActivity.class, AiEnglishDictationManager.class, EnglishDictationResultActivity.class);

    public EnglishDictationPractice2(String key, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(key, title, confirmActivity, managerClass, resultActivity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EnglishDictationPractice2) && true;
    }

    @Override
    public final boolean isAiEnabled() {
        return false;
    }

    @Override
    public final int hashCode() {
        return 1177896358;
    }

    @Override
    public final String toString() {
        return "EnglishDictationPractice2";
    }
}
