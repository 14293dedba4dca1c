/*
 * Declares the AI explanation practice type as one shared AbstractAiPracticeType instance. It
 * passes null confirm and manager classes and the mask 28, leaving their handling to that base
 * class. Because it extends AbstractAiPracticeType, isUnitPractice returns true for any id that
 * findByKey resolves to it.
 */
package app.practice;

public final class EnglishAiExplanationPractice extends AbstractAiPracticeType {
    public static final EnglishAiExplanationPractice AI_EXPLANATION = new EnglishAiExplanationPractice("ai_unit_intensive_words", "AI讲解", null, null, 28);

    public EnglishAiExplanationPractice(String key, String title, Class confirmActivity, Class managerClass, int defaultsMask) {
        super(key, title, confirmActivity, managerClass, defaultsMask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EnglishAiExplanationPractice) && true;
    }

    @Override
    public final int hashCode() {
        return -1261743906;
    }

    @Override
    public final String toString() {
        return "EnglishAiExplanationPractice";
    }
}
