/*
 * Listens for events on the sync lesson confirm screen. When a practice result arrives, it resets
 * the ThrottledRunner held in the activity's statusHelper$delegate. combine uses create to wrap
 * the event in a new collector and runs it at once. Any other value is ignored, and
 * UnitValue.INSTANCE is returned.
 */
package app.lesson;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity;

import app.callback.BinaryOperation;
import app.common.ThrottledRunner;
import coroutines.ContinuationImpl2;
import lang.UnitValue;
import coroutines.SuspendContinuation;
import app.result.ResultChecks;

public final class SyncLessonConfirmCollector extends ContinuationImpl2 implements BinaryOperation {
    public Object value;
    public final SyncLessonConfirmActivity activity;

    public SyncLessonConfirmCollector(SyncLessonConfirmActivity activity, SuspendContinuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        // Each event gets its own collector, so value is never shared between events.
        SyncLessonConfirmCollector collector = new SyncLessonConfirmCollector(this.activity, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object combine(Object value, Object continuation) {
        SyncLessonConfirmCollector collector = (SyncLessonConfirmCollector) create(value, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        ResultChecks.throwOnFailure(continuation);
        if (this.value instanceof AiPracticeResultRsp) {
            // The delegate's value is cast to ThrottledRunner, so it must hold one by the time a
            // result arrives.
            int value = SyncLessonConfirmActivity.DEFAULT_STATE;
            ((ThrottledRunner) this.activity.statusHelper$delegate.getValue()).reset();
        }
        return UnitValue.INSTANCE;
    }
}
