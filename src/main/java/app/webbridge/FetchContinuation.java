/*
 * Holds the resume state for RemoteFetcher.fetch as a suspending call: the last result, a label
 * and the owning fetcher. On resume it stores the result, sets the sign bit of label, re-enters
 * fetch with itself, and wraps any outcome other than the suspended marker in a Result.
 */
package app.webbridge;

import coroutine.context.Continuation;
import app.coroutine.CoroutineSingletons;
import core.Result;
import continuation.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteFetcher owner;

    public FetchContinuation(RemoteFetcher remoteFetcher, Continuation continuation) {
        super(continuation);
        this.owner = remoteFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetch(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
