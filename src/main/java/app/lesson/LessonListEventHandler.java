/*
 * Handles events delivered to the lesson list. A practice result resets the activity's refresh
 * runner, and the string USER_INFO_BASE_CHANGED makes the view model switch textbook according to
 * the activity's isEnglish() flag. combine uses create to build a handler holding the event and
 * runs it at once. Any other value passes through with no effect.
 */
package app.lesson;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.lesson.BaseLessonListActivity;
import com.selnetix.xiaoyu.lesson.LessonListViewModel;

import app.callback.BinaryOperation;
import runtime.Checks;
import coroutines.ContinuationImpl2;
import lang.UnitValue;
import coroutines.SuspendContinuation;
import app.result.ResultChecks;

public final class LessonListEventHandler extends ContinuationImpl2 implements BinaryOperation {
    public Object value;
    public final BaseLessonListActivity activity;

    public LessonListEventHandler(BaseLessonListActivity baseLessonListActivity, SuspendContinuation continuation) {
        super(2, continuation);
        this.activity = baseLessonListActivity;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        LessonListEventHandler handler = new LessonListEventHandler(this.activity, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object combine(Object value, Object continuation) {
        LessonListEventHandler handler = (LessonListEventHandler) create(value, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        ResultChecks.throwOnFailure(continuation);
        Object object = this.value;
        // The type check comes first, so a practice result never reaches the string comparison.
        boolean result = object instanceof AiPracticeResultRsp;
        BaseLessonListActivity baseLessonListActivity = this.activity;
        if (result) {
            baseLessonListActivity.getRefreshRunner().reset();
        } else if (Checks.areEqual(object, "USER_INFO_BASE_CHANGED")) {
            LessonListViewModel vm = baseLessonListActivity.getViewModel();
            // isEnglish() is read when the event arrives, so the switch follows the activity's
            // setting at that moment.
            vm.switchTextbook(baseLessonListActivity.isEnglish());
        }
        return UnitValue.INSTANCE;
    }
}
