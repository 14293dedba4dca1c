/*
 * Declares the reading companion plan practice type as one shared instance. It opens
 * AutoConfirmPracticeActivity to start, CompanionPracticeResultActivity for results, and uses
 * AiCompanionPlanManager as its manager class. It adds no routing of its own, so intent building
 * and id matching come entirely from PracticeType.
 */
package app.practice;

import com.selnetix.xiaoyu.ai.AiCompanionPlanManager;
import com.selnetix.xiaoyu.companion.CompanionPracticeResultActivity;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

public final class CompanionPlanPractice extends PracticeType {
    public static final CompanionPlanPractice COMPANION_PLAN = new CompanionPlanPractice("ai_reading_companion_plan", "读书计划", AutoConfirmPracticeActivity.class, AiCompanionPlanManager.class, CompanionPracticeResultActivity.class);

    public CompanionPlanPractice(String key, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(key, title, confirmActivity, managerClass, resultActivity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CompanionPlanPractice) && true;
    }

    @Override
    public final int hashCode() {
        return -1986743634;
    }

    @Override
    public final String toString() {
        return "CompanionPlanPractice";
    }
}
