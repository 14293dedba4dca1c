/*
 * Coroutine body that shows a fixed failure message when run; combine creates a fresh instance for
 * the given completion and runs it right away with Unit.
 */
package app.composition;

import app.callback.BinaryOperation;
import app.common.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.result.ResultChecks;
import coroutines.ContinuationImpl2;

public final class ShowGenerateFailureContinuation extends ContinuationImpl2 implements BinaryOperation {
    public ShowGenerateFailureContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; each call yields a new instance with arity 2.
        return new ShowGenerateFailureContinuation(2, continuation);
    }

    @Override // app.callback.BinaryOperation
    public final Object combine(Object scope, Object completion) {
        ShowGenerateFailureContinuation continuation = (ShowGenerateFailureContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result is a failure, so the message appears only on normal
        // resumption.
        ResultChecks.throwOnFailure(result);
        AppUtils.showMessage("内容生成失败");
        return Unit.INSTANCE;
    }
}
