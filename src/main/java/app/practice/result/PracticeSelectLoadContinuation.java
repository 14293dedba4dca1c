/*
 * Coroutine body run for each TextbookItem it is invoked with. The item itself is ignored, and the
 * activity's view model is told to load again. invoke creates a fresh instance and runs the body
 * synchronously, returning Unit.
 */
package app.practice.result;

import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.practice.PracticeSelectActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PracticeSelectLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PracticeSelectActivity activity;

    public PracticeSelectLoadContinuation(PracticeSelectActivity activity, Continuation $completion) {
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The TextbookItem passed in is dropped; only the fact that one arrived matters.
        return new PracticeSelectLoadContinuation(this.activity, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PracticeSelectLoadContinuation continuation = (PracticeSelectLoadContinuation) create((TextbookItem) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int companion = PracticeSelectActivity.COMPANION;
        // getViewModel().load() runs on every invocation, so a repeated item also starts a reload.
        this.activity.getViewModel().load();
        return Unit.INSTANCE;
    }
}
