/*
 * Holds the state of a suspended PageLoader.load call and, when resumed, re-enters load with
 * itself so the call continues where it stopped.
 */
package app.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public PageLoader loader;
    public String savedText;
    public Object result;
    public final PageLoader owner;
    /**
     * Combined with the flag set in invokeSuspend; load reads it through this same continuation.
     */
    public int suspendState;

    public ResumeContinuation(PageLoader pageLoader, Continuation continuation) {
        super(continuation);
        this.owner = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the resume result stored before load is called again with a null
        // first argument.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
