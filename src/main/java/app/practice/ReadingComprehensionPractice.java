/*
 * Declares the reading comprehension practice type as one shared instance. It starts through
 * CaptureSourcePracticeConfirmActivity, runs with AiAgentPracticeManager and shows results in
 * AgentPracticeResultActivity. It overrides only equality and naming: every instance equals every
 * other and all share one constant hash code, while all routing comes from PracticeType.
 */
package app.practice;

import com.selnetix.xiaoyu.agent.AgentPracticeResultActivity;
import com.selnetix.xiaoyu.ai.AiAgentPracticeManager;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;

public final class ReadingComprehensionPractice extends PracticeType {
    public static final ReadingComprehensionPractice READING_COMPREHENSION = new ReadingComprehensionPractice("ai_reading_chinese", "阅读理解", CaptureSourcePracticeConfirmActivity.class, AiAgentPracticeManager.class, AgentPracticeResultActivity.class);

    public ReadingComprehensionPractice(String key, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(key, title, confirmActivity, managerClass, resultActivity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReadingComprehensionPractice) && true;
    }

    @Override
    public final int hashCode() {
        return 1510234101;
    }

    @Override
    public final String toString() {
        return "ReadingComprehensionPractice";
    }
}
