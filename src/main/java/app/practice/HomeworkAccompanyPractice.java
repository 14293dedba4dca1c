package app.practice;

import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyPracticeManage;
import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyResultActivity;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

/**
 * Singleton practice type for homework accompaniment, with its own result screen.
 */
public final class HomeworkAccompanyPractice extends PracticeType {
    public static final HomeworkAccompanyPractice INSTANCE = new HomeworkAccompanyPractice("ai_homework_accompany", "写作业", AutoConfirmPracticeActivity.class, AiHomeworkAccompanyPracticeManage.class, AiHomeworkAccompanyResultActivity.class);

    public HomeworkAccompanyPractice(String key, String title, Class<?> artClass, Class<?> userClass, Class<?> adapterClass) {
        super(key, title, artClass, userClass, adapterClass);
    }

    /**
     * Any instance counts as equal, consistent with the fixed hash code.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof HomeworkAccompanyPractice);
    }

    @Override
    public final int hashCode() {
        return -1328742172;
    }

    @Override
    public final String toString() {
        return "HomeworkAccompanyPractice";
    }
}
