/*
 * Coroutine block that finishes the record book activity when it receives a practice-start
 * response. create builds a fresh instance for a new continuation and stores the first argument in
 * result. combine calls create and then runs the body at once with Unit.
 */
package app.dictation;

import app.callback.BinaryOperation;

import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.record.DictationRecordBookActivity;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl2;

import kotlin.Unit;

import kotlin.ResultKt;

public final class PracticeResultFinisher extends ContinuationImpl2 implements BinaryOperation
{
    public final DictationRecordBookActivity activity;
    public Object result;

    public PracticeResultFinisher(DictationRecordBookActivity activity, Continuation continuation)
    {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        PracticeResultFinisher pracResultFinisher = new PracticeResultFinisher(this.activity, continuation);
        pracResultFinisher.result = obj;
        return pracResultFinisher;
    }

    @Override
    public final Object combine(Object obj, Object obj2)
    {
        return ((PracticeResultFinisher)create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Closes the record book once a practice session has been started.
    @Override
    public final Object invokeSuspend(Object obj)
    {
        Unit unit = Unit.INSTANCE;
        // A failed result is rethrown here, before result is examined.
        ResultKt.throwOnFailure(obj);
        // Any other value of result, including null, leaves the activity open; the block returns
        // Unit either way.
        if (result instanceof AiPracticeStartRsp) {
            activity.finish();
        }
        return unit;
    }
}
