/*
 * Creates one shared practice-type instance for the unit word fill-in-the-blank scene by passing
 * its id, title, classes and mask to the shared base constructor.
 */
package app.practice;

/**
 * English word fill-in-the-blank scene; like the other unit word types it has no own confirm
 * screen or manager (the mask picks AutoConfirmPracticeActivity and AiAgentPracticeManager).
 * The code names no scene id or title for it: both take the form of the other unit word types'
 * ("ai_unit_...", 单词 and what is done with it).
 */
public final class EnglishFillBlankPractice extends AbstractAiPracticeType {
    /**
     * Both class arguments are null, so mask 28 is the only scene-specific data the base type
     * receives besides the id and title.
     */
    public static final EnglishFillBlankPractice INSTANCE = new EnglishFillBlankPractice("ai_unit_fill_blank", "单词填空", null, null, 28);

    public EnglishFillBlankPractice(String id, String title, Class confirmActivity, Class managerClass, int mask) {
        super(id, title, confirmActivity, managerClass, mask);
    }

    @Override
    public String toString() {
        // Returns a fixed text, so logs show the type's name rather than its id or title.
        return "EnglishFillBlankPractice";
    }
}
