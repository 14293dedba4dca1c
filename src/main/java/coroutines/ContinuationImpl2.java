/*
 * Lets a body written against any one of the project's continuation types run under the Kotlin
 * coroutine runtime. The runtime calls create(Object, Continuation), which walks a fixed chain of
 * overloads, each casting the adapted completion to the next type, until it reaches the overload
 * the body overrides. invoke(), combine() and emit() funnel flow collection and direct starts into
 * whichever of invoke or combine the body defines.
 */
package coroutines;

import app.async.ResumeHandle;
import async.Resumable;
import continuation.ContinuationHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import u5.CoroutineContinuation;
import u5.f_2;

/**
 * Base of the decompiled suspend-lambda bodies: a Kotlin SuspendLambda, so kotlinx launch and flow collection
 * run them, whose create() may be written against any of the project's continuation types. A body is also a
 * kotlinx FlowCollector, so flow.collect(body) runs it once per value.
 */
public abstract class ContinuationImpl2 extends SuspendLambda
        implements Resumable<Object>, ContinuationHandle<Object>, CoroutineContinuation<Object>, f_2<Object>,
        SuspendContinuation<Object>, ResumeHandle<Object>, FlowCollector<Object> {

    @SuppressWarnings("unchecked")
    public ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Entry point of the Kotlin runtime; passes on to whichever create() overload the body overrides.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        // Chain order: Continuation, Resumable, ContinuationHandle, CoroutineContinuation, f_2,
        // SuspendContinuation, ResumeHandle; since of() returns an existing adapter, the
        // completion is wrapped at most once along the way.
        return create(value, (Resumable) CompletionAdapter.of(completion));
    }

    public Resumable create(Object value, Resumable completion) {
        return (Resumable) create(value, (ContinuationHandle) CompletionAdapter.of(completion));
    }

    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        return (ContinuationHandle) create(value, (CoroutineContinuation) CompletionAdapter.of(completion));
    }

    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return (CoroutineContinuation) create(value, (f_2) CompletionAdapter.of(completion));
    }

    public f_2 create(Object value, f_2 completion) {
        return (f_2) create(value, (SuspendContinuation) CompletionAdapter.of(completion));
    }

    public SuspendContinuation create(Object value, SuspendContinuation completion) {
        return (SuspendContinuation) create(value, (ResumeHandle) CompletionAdapter.of(completion));
    }

    public ResumeHandle create(Object value, ResumeHandle completion) {
        // Reached only when a body overrides none of the overloads above, so the chain ends here
        // instead of looping.
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }

    /**
     * Function2 entry (flow collection, undispatched start): the continuation is given every continuation type
     * before the body's combine() casts it.
     */
    public Object invoke(Object value, Object completion) {
        // Example: a plain kotlinx completion becomes a CompletionAdapter, while null or a
        // non-continuation argument passes through unchanged.
        return combine(value, CompletionAdapter.wrap(completion));
    }

    /**
     * Bodies override either combine() or invoke(); each reaches the other.
     */
    public Object combine(Object value, Object completion) {
        return invoke(value, completion);
    }

    /**
     * FlowCollector entry: runs the body for the emitted value.
     */
    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        // Each emitted value goes through invoke(), so the completion is adapted there as well,
        // and the body's return value, COROUTINE_SUSPENDED included, goes back to the flow.
        return invoke(value, completion);
    }
}
