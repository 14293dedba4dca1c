/*
 * Supplies one of three values for the confirm activity, chosen by the kind fixed at construction:
 * the start request's lesson id, a new lesson list adapter, or a new throttled runner. Every
 * branch reads the same activity.
 */
package app.lesson;

import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;

import app.callback.ValueSupplier;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import app.common.ThrottledRunner;
import app.companion.ui.ReadingUiTask;

import kotlin.jvm.internal.Intrinsics;

public final class LessonConfirmSupplier implements ValueSupplier {
    /**
     * 0 selects the lesson id and 1 the adapter. Any other value, including a negative one, falls
     * to the default branch.
     */
    public final int kind;
    public final SyncLessonConfirmActivity activity;

    public LessonConfirmSupplier(SyncLessonConfirmActivity syncLessonConfirmActivity, int kind) {
        this.kind = kind;
        this.activity = syncLessonConfirmActivity;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        BasePracticeConfirmActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int defaultState = SyncLessonConfirmActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String lesson_id = activity.getStartRequest().getLesson_id();
                // A missing lesson id becomes an empty string, so this branch never returns null.
                if (lesson_id == null) {
                    lesson_id = "";
                }
                return lesson_id;
            }
            case 1: {
                int defaultState = SyncLessonConfirmActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each call builds a fresh adapter and click callback, so a caller that needs one
                // shared instance must keep the first result.
                LessonListAdapter adapter = new LessonListAdapter(null);
                adapter.setItemClickListener(new SwitchCallback(activity, 9));
                return adapter;
            }
            default: {
                int defaultState = SyncLessonConfirmActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return new ThrottledRunner(activity, 0L, new ReadingUiTask(activity, 5), 6);
            }
        }
    }
}
