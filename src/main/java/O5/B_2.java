/*
 * Suspend lambda that forwards each value it is given to the downstream collector, written as an
 * explicit state machine. invoke makes a fresh instance per call through create, so each value has
 * its own label and stored value, and then runs invokeSuspend with Unit. label tells a first run
 * apart from a resume after emit suspended, and d simply forwards to invoke.
 */
package O5;

import coroutines.ContinuationImpl2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Obfuscated suspend lambda of kotlinx's undispatched collector: `{ value -> downstream.emit(value) }`.
 */
public final class B_2 extends ContinuationImpl2 implements B5.p_2 {
    public final N5.d_2 downstream;
    public Object value;
    public int label;

    public B_2(N5.d_2 downstream, Continuation completion) {
        super(2, completion);
        this.downstream = downstream;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        B_2 body = new B_2(downstream, completion);
        body.value = value;
        return body;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((B_2) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object d(Object value, Object completion) {
        return invoke(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before emitting so that, if emit suspends, the resume lands in case 1 and
                // the value is not emitted twice.
                label = 1;
                if (downstream.emit(value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A resumed emit that failed brings its exception in result, which is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
