/*
 * Bundles several lesson list actions behind one supplier; the index fixed at construction picks
 * the action, which runs against the same BaseLessonListActivity on every get() call. Index 0
 * builds a ThrottledRunner around a ReadingUiTask and returns it. Index 1 runs the activity's
 * refresh runner, and index 2 opens practice selection. Indices 3 and 4, and any other index,
 * reload the activity. Every branch except index 0 returns UnitValue.INSTANCE.
 */
package app.lesson;

import android.content.Intent;

import app.callback.ValueSupplier;
import checks.Checks;
import app.common.ThrottledRunner;
import core.UnitValue;
import media.MediaHelper;
import app.practice.EnglishWordLessonPractice;
import app.practice.PracticeType;
import app.practice.SyncLessonPractice;
import app.companion.ui.ReadingUiTask;

import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.lesson.BaseLessonListActivity;
import com.selnetix.xiaoyu.practice.PracticeSelectActivity;

public final class LessonListClickAction implements ValueSupplier {
    public final int index;
    public final BaseLessonListActivity activity;

    public LessonListClickAction(BaseLessonListActivity baseLessonListActivity, int i) {
        this.index = i;
        this.activity = baseLessonListActivity;
    }

    @Override
    public final Object get() {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.index;
        BaseLessonListActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = BaseLessonListActivity.DEFAULT_MODE;
                Checks.checkParameterNotNull(activity, "this$0");
                // Returns a new runner object on each call instead of a unit value; nothing is run
                // here.
                return new ThrottledRunner(activity, 0L, new ReadingUiTask(activity, 4), 6);
            case 1:
                int i3 = BaseLessonListActivity.DEFAULT_MODE;
                Checks.checkParameterNotNull(activity, "this$0");
                activity.getRefreshRunner().run();
                return unit;
            case 2:
                int i4 = BaseLessonListActivity.DEFAULT_MODE;
                Checks.checkParameterNotNull(activity, "this$0");
                PracticeType practiceType;
                // English lessons use EnglishWordLessonPractice and all others use
                // SyncLessonPractice. The chosen type's key becomes PARAMS_SCENE.
                if (activity.isEnglish()) {
                    practiceType = EnglishWordLessonPractice.INSTANCE;
                } else {
                    practiceType = SyncLessonPractice.INSTANCE;
                }
                String sceneId = practiceType.key;
                TextbookItem textbook = (TextbookItem) activity.getViewModel().selectedTextbook.getValue();
                // With no textbook selected the book id is null, and PARAMS_BOOK is still put,
                // holding null.
                String uniqId = textbook != null ? textbook.getUniq_id() : null;
                String id = activity.getSelectedId();
                Checks.checkParameterNotNull(sceneId, "sceneId");
                Intent intent = new Intent(activity, PracticeSelectActivity.class);
                intent.putExtra("PARAMS_SCENE", sceneId);
                intent.putExtra("PARAMS_BOOLEAN", true);
                intent.putExtra("PARAMS_BOOK", uniqId);
                intent.putExtra("PARAMS_ID", id);
                // The intent is handed to the activity's practiceLauncher, and
                // MediaHelper.applyTransition is then called on the activity with argument 5.
                activity.practiceLauncher.a(intent);
                MediaHelper.applyTransition(activity, 5);
                return unit;
            case 3:
                int i5 = BaseLessonListActivity.DEFAULT_MODE;
                Checks.checkParameterNotNull(activity, "this$0");
                // Cases 3 and 4 and the default branch all run the same reload.
                activity.reload();
                return unit;
            case 4:
                int i6 = BaseLessonListActivity.DEFAULT_MODE;
                Checks.checkParameterNotNull(activity, "this$0");
                activity.reload();
                return unit;
            default:
                int i7 = BaseLessonListActivity.DEFAULT_MODE;
                Checks.checkParameterNotNull(activity, "this$0");
                activity.reload();
                return unit;
        }
    }
}
