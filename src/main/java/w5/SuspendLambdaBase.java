/*
 * Passes a suspend lambda's arity and completion continuation unchanged to
 * coroutines.ContinuationImpl2, adding no state or behaviour of its own.
 */
package w5;

import coroutines.ContinuationImpl2;
import kotlin.coroutines.Continuation;

/**
 * Base of suspend-lambda bodies written against u5.CoroutineContinuation; shares coroutines.ContinuationImpl2.
 */
public abstract class SuspendLambdaBase extends ContinuationImpl2 {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
