package app.practice;

import com.selnetix.xiaoyu.agent.AgentPracticeResultActivity;
import com.selnetix.xiaoyu.ai.AiAgentPracticeManager;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

/**
 * Singleton practice type for classical poetry appreciation, run by the agent practice manager.
 */
public final class HomePoemPractice extends PracticeType {
    public static final HomePoemPractice INSTANCE = new HomePoemPractice("ai_home_poem", "古诗词鉴赏", AutoConfirmPracticeActivity.class, AiAgentPracticeManager.class, AgentPracticeResultActivity.class);

    public HomePoemPractice(String key, String title, Class<?> artClass, Class<?> userClass, Class<?> adapterClass) {
        super(key, title, artClass, userClass, adapterClass);
    }

    /**
     * Any instance counts as equal, consistent with the fixed hash code.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof HomePoemPractice);
    }

    @Override
    public final int hashCode() {
        return -2050958589;
    }

    @Override
    public final String toString() {
        return "HomePoemPractice";
    }
}
