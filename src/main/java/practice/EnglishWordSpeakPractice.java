/*
 * Declares a single shared practice type whose constructor arguments all go straight to
 * AbstractAiPracticeType.
 */
package practice;

import app.practice.AbstractAiPracticeType;

/**
 * The word confirm screen's "听中文说词" entry. Like its sibling EnglishTranslationChPractice it has no manager
 * class, so starting it shows the placeholder message and finishes; the tree names no scene id for it, so its
 * key is empty.
 */
public final class EnglishWordSpeakPractice extends AbstractAiPracticeType {
    /**
     * 28 goes to the base as the mask argument unchanged; how it is read lies with
     * AbstractAiPracticeType.
     */
    public static final EnglishWordSpeakPractice INSTANCE = new EnglishWordSpeakPractice("", "听中文说词", null, null, 28);

    public EnglishWordSpeakPractice(String id, String title, Class confirmActivity, Class managerClass, int mask) {
        super(id, title, confirmActivity, managerClass, mask);
    }
}
