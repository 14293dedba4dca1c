/*
 * Suspendable callback that marks the reading plan activity for refresh when a relevant value
 * arrives. combine uses create to make a fresh instance holding the value, then runs its body at
 * once. The body sets needsRefresh for any FileUploadRequest, or for an AiPracticeResultRsp whose
 * scene id matches the reading record practice, and ignores every other value.
 */
package app.companion.ui;

import app.practice.ReadingRecordPractice;

import com.selnetix.xiaoyu.companion.ReadingPlanActivity;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl2;

import app.callback.BinaryOperation;

public final class ReadingPlanResultCollector extends ContinuationImpl2 implements BinaryOperation {
    public final ReadingPlanActivity activity;
    public Object result;

    public ReadingPlanResultCollector(ReadingPlanActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadingPlanResultCollector collector = new ReadingPlanResultCollector(activity, continuation);
        collector.result = obj;
        return collector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ReadingPlanResultCollector collector = (ReadingPlanResultCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the stored value is read, so needsRefresh changes
        // only after a success.
        ResultKt.throwOnFailure(result);
        Object it = this.result;
        if (it instanceof FileUploadRequest ||
                it instanceof AiPracticeResultRsp &&
                        ReadingRecordPractice.READING_RECORD.matchesId(
                                ((AiPracticeResultRsp) it).getScene_id()))
            activity.needsRefresh = true;
        return Unit.INSTANCE;
    }
}
