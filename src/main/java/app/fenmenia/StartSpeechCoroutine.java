/*
 * Coroutine body that starts the activity's loading animator. combine builds a fresh instance for
 * the given continuation and runs its body at once with Unit. It returns Unit without suspending.
 */
package app.fenmenia;

import app.callback.BinaryOperation;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import coroutines.ContinuationImpl2;

import com.selnetix.xiaoyu.word.FenmeNiaActivity;

public final class StartSpeechCoroutine extends ContinuationImpl2 implements BinaryOperation {
    public final FenmeNiaActivity activity;

    public StartSpeechCoroutine(FenmeNiaActivity activity, Continuation continuation) {
        // Arity 2 matches the scope and continuation that combine takes.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, Continuation completion) {
        // The value argument is ignored; each launch gets its own instance bound to the same
        // activity.
        return new StartSpeechCoroutine(activity, completion);
    }

    @Override
    public final Object combine(Object p0, Object p1) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        Continuation continuation = (Continuation) p1;
        StartSpeechCoroutine coroutine= (StartSpeechCoroutine) create(coroutineScope,continuation);
        Unit result= Unit.INSTANCE;
        StartSpeechCoroutine coroutine1 = (StartSpeechCoroutine) coroutine;
        coroutine1.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed result is rethrown here, before the animator is touched.
        ResultKt.throwOnFailure(result);

        int i = FenmeNiaActivity.DEFAULT_POSITION;
        activity.getLoadingAnimator().start();


        return Unit.INSTANCE;
    }
}
