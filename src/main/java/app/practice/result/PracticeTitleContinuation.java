/*
 * Coroutine body that writes a PracticeSource's title into the title view of the host's camera
 * binding. invoke builds a fresh instance holding the source and runs the body at once. A null
 * source sets null text, which empties the title.
 */
package app.practice.result;

import ai.practice.view.CameraBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PracticeTitleContinuation extends SuspendLambda implements Function2 {
    /**
     * The PracticeSource given to create.
     */
    public Object result;
    public final PracticeTitleHost view;

    public PracticeTitleContinuation(PracticeTitleHost view, Continuation $completion) {
        super(2, $completion);
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        PracticeTitleContinuation continuation = new PracticeTitleContinuation(this.view, $completion);
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PracticeTitleContinuation continuation = (PracticeTitleContinuation) create((PracticeSource) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PracticeSource value = (PracticeSource) this.result;
        // getBinding() must return a CameraBinding, or the cast throws ClassCastException.
        int companion = PracticeTitleHost.COMPANION;
        ((CameraBinding) this.view.getBinding()).titleView.setText(value != null ? value.title : null);
        return Unit.INSTANCE;
    }
}
