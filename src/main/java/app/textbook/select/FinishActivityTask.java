/*
 * Coroutine step that closes a TextbookSelectActivity. invoke builds a fresh instance for the
 * given Unit and continuation and runs it at once, and invokeSuspend finishes the activity.
 */
package app.textbook.select;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl2;
import app.callback.BinaryOperation;
import kotlin.Unit;
import kotlin.ResultKt;

import com.selnetix.xiaoyu.textbook.TextbookSelectActivity;

public final class FinishActivityTask extends ContinuationImpl2 implements BinaryOperation {
    public final TextbookSelectActivity activity;

    public FinishActivityTask(TextbookSelectActivity textbookSelectActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = textbookSelectActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is ignored and only the activity is carried over, so every run acts
        // on the same activity.
        return new FinishActivityTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishActivityTask) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed earlier result is rethrown here, so finish is not called in that case.
        ResultKt.throwOnFailure(obj);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
