/*
 * Defines the reading check-in practice as one shared constant naming its plan activity for
 * confirmation, the companion practice manager and the companion result activity, all handed to
 * PracticeType.
 */
package app.practice;

import com.selnetix.xiaoyu.ai.AiCompanionPracticeManager;
import com.selnetix.xiaoyu.companion.CompanionPracticeResultActivity;
import com.selnetix.xiaoyu.companion.ReadingPlanActivity;

/**
 * 读书打卡。
 */
public final class ReadingRecordPractice extends PracticeType {
    /**
     * Shared instance; because equals ignores fields, any other instance built with different
     * arguments still compares equal to it.
     */
    public static final ReadingRecordPractice READING_RECORD = new ReadingRecordPractice(
            "ai_reading_companion_record",
            "读书打卡",
            ReadingPlanActivity.class,
            AiCompanionPracticeManager.class,
            CompanionPracticeResultActivity.class);

    public ReadingRecordPractice(String type, String title,
            Class<?> confirmType, Class<?> managerType, Class<?> resultType) {
        super(type, title, confirmType, managerType, resultType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ReadingRecordPractice;
    }

    @Override
    public int hashCode() {
        return -145482666;
    }

    @Override
    public String toString() {
        return "ReadingRecordPractice";
    }
}
