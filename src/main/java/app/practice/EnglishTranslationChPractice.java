/*
 * Singleton practice type for scene id ai_unit_translation_ch with no confirm activity, no manager
 * class and flag value 28. Any two instances compare equal and share one fixed hash code, so the
 * type works as a single key.
 */
package app.practice;

public final class EnglishTranslationChPractice extends AbstractAiPracticeType {
    public static final EnglishTranslationChPractice INSTANCE = new EnglishTranslationChPractice("ai_unit_translation_ch", "听词说中文", null, null, 28);

    public EnglishTranslationChPractice(String id, String title, Class confirmActivity, Class managerClass, int mask) {
        super(id, title, confirmActivity, managerClass, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnglishTranslationChPractice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1764512253;
    }

    @Override
    public String toString() {
        return "EnglishTranslationChPractice";
    }
}
