package app.practice;

/**
 * English word fill-in-the-blank scene; like the other unit word types it has no own confirm
 * screen or manager (the mask picks AutoConfirmPracticeActivity and AiAgentPracticeManager).
 * The code names no scene id or title for it, so the entry carries none (it matches no id;
 * such "ai_" ids fall through to SmartAgentPractice in PracticeTypes.findByKey).
 */
public final class EnglishFillBlankPractice extends AbstractAiPracticeType {
    public static final EnglishFillBlankPractice INSTANCE = new EnglishFillBlankPractice(null, null, null, null, 28);

    public EnglishFillBlankPractice(String id, String title, Class confirmActivity, Class managerClass, int mask) {
        super(id, title, confirmActivity, managerClass, mask);
    }

    @Override
    public String toString() {
        return "EnglishFillBlankPractice";
    }
}
