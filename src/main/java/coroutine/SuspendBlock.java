/*
 * Passes arity and completion straight to ContinuationImpl2, so a body extending this keeps all
 * its create and invoke routing.
 */
package coroutine;

import coroutines.ContinuationImpl2;
import kotlin.coroutines.Continuation;

/**
 * Base of suspend-lambda bodies; shares coroutines.ContinuationImpl2.
 */
public abstract class SuspendBlock extends ContinuationImpl2 {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
