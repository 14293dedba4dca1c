/*
 * Defines the English word mode-select AI practice type as one shared constant, passing
 * EnglishWordPracticeConfirmActivity as the confirm class, no manager class and flags 24.
 */
package app.practice;

import com.selnetix.xiaoyu.dictation.EnglishWordPracticeConfirmActivity;

/**
 * 英语单词（模式选择）。
 */
public final class EnglishModeSelectPractice extends AbstractAiPracticeType {
    public static final EnglishModeSelectPractice ENGLISH_MODE_SELECT = new EnglishModeSelectPractice(
            "local_ai_english_mode_select",
            "英语单词",
            EnglishWordPracticeConfirmActivity.class,
            null,
            24);

    public EnglishModeSelectPractice(String practiceType, String title,
            Class<?> confirmType, Class<?> managerType, int flags) {
        super(practiceType, title, confirmType, managerType, flags);
    }

    /**
     * Equality depends only on the class, not the key or flags, so every instance is equal and
     * shares the constant hash below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof EnglishModeSelectPractice;
    }

    @Override
    public int hashCode() {
        return -1327158168;
    }

    @Override
    public String toString() {
        return "EnglishModeSelectPractice";
    }
}
