/*
 * Coroutine body that emits a fixed index into the speaker view model's countState. combine builds
 * a new instance bound to the given continuation and runs invokeSuspend immediately with Unit, so
 * the emission happens within that call. create copies model and index, so every instance made
 * from this one emits the same value.
 */
package velrobex;

import app.callback.BinaryOperation;
import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.result.ResultKt;
import app.suspend.ContinuationImpl2;
import app.types.Unit;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexSpeakerViewModel;

public final class VelroBexSpeakerEmitLambda extends ContinuationImpl2 implements BinaryOperation {
    public final VelroBexSpeakerViewModel model;
    public final int index;

    public VelroBexSpeakerEmitLambda(VelroBexSpeakerViewModel model, int index, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.index = index;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new VelroBexSpeakerEmitLambda(model, index, completion);
    }

    @Override
    public final Object combine(Object o, Object o1) {
        VelroBexSpeakerEmitLambda lambda = (VelroBexSpeakerEmitLambda) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        model.countState.i(new Integer(index));
        return Unit.INSTANCE;
    }
}
