/*
 * Makes the saved state of a suspend function a Kotlin ContinuationImpl that is also a
 * u5.CoroutineContinuation; the completion passes unchanged to the superclass.
 */
package w5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The saved state of a suspend function between suspensions: Kotlin's ContinuationImpl, also a
 * u5.CoroutineContinuation.
 */
public abstract class ContinuationBase extends ContinuationImpl implements u5.CoroutineContinuation<Object> {
    @SuppressWarnings("unchecked")
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
