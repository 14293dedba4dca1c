/*
 * Defines the guess-the-word AI practice type as one shared constant, built with its type key,
 * title, null confirm and manager classes and flags 28.
 */
package app.practice;

/**
 * 英语：猜出单词。
 */
public final class EnglishGuessWordPractice extends AbstractAiPracticeType {
    public static final EnglishGuessWordPractice ENGLISH_GUESS_WORD = new EnglishGuessWordPractice(
            "ai_unit_guess_word",
            "猜出单词",
            null,
            null,
            28);

    public EnglishGuessWordPractice(String practiceType, String title,
            Class<?> confirmType, Class<?> managerType, int flags) {
        super(practiceType, title, confirmType, managerType, flags);
    }

    /**
     * All instances compare equal whatever their fields, so the fixed hashCode keeps equals and
     * hashCode consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof EnglishGuessWordPractice;
    }

    @Override
    public int hashCode() {
        return 140652174;
    }

    @Override
    public String toString() {
        return "EnglishGuessWordPractice";
    }
}
