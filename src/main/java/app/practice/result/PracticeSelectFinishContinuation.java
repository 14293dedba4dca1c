/*
 * Coroutine body that finishes the practice select activity each time it runs. invoke makes a
 * fresh instance through create and runs invokeSuspend at once with Unit. The body therefore
 * completes synchronously and invoke returns Unit.
 */
package app.practice.result;

import com.selnetix.xiaoyu.practice.PracticeSelectActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PracticeSelectFinishContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PracticeSelectActivity activity;

    public PracticeSelectFinishContinuation(PracticeSelectActivity activity, Continuation $completion) {
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The incoming value is a Unit and is not kept, since the body does not use it.
        return new PracticeSelectFinishContinuation(this.activity, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PracticeSelectFinishContinuation continuation = (PracticeSelectFinishContinuation) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before finish is called.
        ResultKt.throwOnFailure(obj);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
