/*
 * Singleton practice type for the ai_sentence_imitation scene, using
 * ImitatingSentenceConfirmActivity, AiAgentPracticeManager and AgentPracticeResultActivity, and
 * keeping every inherited behaviour.
 */
package app.practice;

import com.selnetix.xiaoyu.agent.AgentPracticeResultActivity;
import com.selnetix.xiaoyu.ai.AiAgentPracticeManager;
import com.selnetix.xiaoyu.sentence.ImitatingSentenceConfirmActivity;

public final class SentenceImitationPractice extends PracticeType {
    public static final SentenceImitationPractice INSTANCE = new SentenceImitationPractice("ai_sentence_imitation", "句子仿写",
            ImitatingSentenceConfirmActivity.class, AiAgentPracticeManager.class, AgentPracticeResultActivity.class);

    public SentenceImitationPractice(String sceneId, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(sceneId, title, confirmActivity, managerClass, resultActivity);
    }

    /**
     * All instances are equal, which matches the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceImitationPractice)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -674773316;
    }

    public String toString() {
        // The text differs from the class name, so logs show ImitatingSentencePractice.
        return "ImitatingSentencePractice";
    }
}
