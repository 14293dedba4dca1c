/*
 * Singleton practice type for the local_ai_sync_lesson scene that sets only a confirm screen,
 * SyncLessonConfirmActivity; its manager and result classes are null.
 */
package app.practice;

import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity;

public final class SyncLessonPractice extends PracticeType {
    public static final SyncLessonPractice INSTANCE = new SyncLessonPractice("local_ai_sync_lesson", "同步学习",
            SyncLessonConfirmActivity.class, null, null);

    public SyncLessonPractice(String sceneId, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(sceneId, title, confirmActivity, managerClass, resultActivity);
    }

    /**
     * Any two instances are equal, consistent with the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncLessonPractice)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1188696272;
    }

    public String toString() {
        return "SyncLessonPractice";
    }
}
