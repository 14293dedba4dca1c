/*
 * Lets one Kotlin continuation pass wherever a body casts it to any of the project's continuation
 * interfaces, since one object must implement them all. of() reuses an existing adapter and
 * otherwise wraps, while wrap() also leaves bodies, nulls and non-continuations alone. Every call
 * on the adapter goes straight to the delegate, so resuming the adapter resumes the wrapped
 * continuation.
 */
package coroutines;

import app.async.ResumeHandle;
import async.Resumable;
import continuation.ContinuationHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import u5.CoroutineContinuation;
import u5.f_2;

/**
 * Presents a Kotlin continuation (for example the job that kotlinx launch creates) under every continuation
 * type the coroutine bodies declare, handing its context and results on unchanged.
 */
public final class CompletionAdapter implements Resumable<Object>, ContinuationHandle<Object>, CoroutineContinuation<Object>, f_2<Object>,
        SuspendContinuation<Object>, ResumeHandle<Object> {
    /**
     * Receives every context query and result; being final, it never changes after construction.
     */
    public final Continuation<Object> delegate;

    private CompletionAdapter(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the continuation itself when it already has all those types (a body or an adapter), else wraps it.
     */
    @SuppressWarnings("unchecked")
    public static CompletionAdapter of(Object continuation) {
        if (continuation instanceof CompletionAdapter) {
            return (CompletionAdapter) continuation;
        }
        return new CompletionAdapter((Continuation<Object>) continuation);
    }

    /**
     * Like of(), but keeps a coroutine body (which has every continuation type already) as it is.
     */
    public static Object wrap(Object continuation) {
        // Null and non-continuations come back untouched, so invoke() can pass any second argument
        // through; a ContinuationImpl2 already implements every interface and needs no wrapping.
        if (continuation == null || continuation instanceof ContinuationImpl2 || continuation instanceof CompletionAdapter
                || !(continuation instanceof Continuation)) {
            return continuation;
        }
        return of(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
