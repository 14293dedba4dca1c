/*
 * Defines the mindfulness-relaxation scene as the single MINDFULNESS instance. It pairs
 * AutoConfirmPracticeActivity and AiMindfulnessPracticeManager with AgentPracticeResultActivity
 * for results, unlike the free-chat scenes, which pass null there. Equality is decided by runtime
 * type alone, consistent with its fixed hash code.
 */
package app.practice;

import com.selnetix.xiaoyu.agent.AgentPracticeResultActivity;
import com.selnetix.xiaoyu.ai.AiMindfulnessPracticeManager;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

public final class MindfulnessPractice extends PracticeType {
    public static final MindfulnessPractice MINDFULNESS = new MindfulnessPractice("ai_mindfulness_training", "正念放松", AutoConfirmPracticeActivity.class, AiMindfulnessPracticeManager.class, AgentPracticeResultActivity.class);

    public MindfulnessPractice(String sceneId, String title, Class practiceActivityClass, Class managerClass, Class resultActivityClass) {
        super(sceneId, title, practiceActivityClass, managerClass, resultActivityClass);
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof MindfulnessPractice);
    }

    public final int hashCode() {
        return -639717989;
    }

    public final String toString() {
        return "MindfulnessPractice";
    }
}
