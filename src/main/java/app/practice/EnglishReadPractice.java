/*
 * Singleton practice type for scene id ai_unit_reading with no confirm activity, no manager class
 * and flag value 28; with a null manager class, startPractice finishes the activity if this type
 * is found for a scene.
 */
package app.practice;

public final class EnglishReadPractice extends AbstractAiPracticeType {
    public static final EnglishReadPractice INSTANCE = new EnglishReadPractice("ai_unit_reading", "读出单词", null, null, 28);

    public EnglishReadPractice(String id, String title, Class confirmActivity, Class managerClass, int mask) {
        super(id, title, confirmActivity, managerClass, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnglishReadPractice)) {
            return false;
        }
        // Any instance of this class counts as equal, matching the constant hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return -159453953;
    }

    @Override
    public String toString() {
        return "EnglishReadPractice";
    }
}
