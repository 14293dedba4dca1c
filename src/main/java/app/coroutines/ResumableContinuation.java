/*
 * Lets one object act both as Kotlin's ContinuationImpl for a suspend body and as an app
 * ResumeHandle; the constructor only hands completion to ContinuationImpl.
 */
package app.coroutines;

import app.async.ResumeHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The saved state of a suspend function between suspensions: Kotlin's ContinuationImpl, also an
 * app.async.ResumeHandle.
 */
public abstract class ResumableContinuation extends ContinuationImpl implements ResumeHandle<Object> {
    @SuppressWarnings("unchecked")
    public ResumableContinuation(Continuation completion) {
        super(completion);
    }
}
