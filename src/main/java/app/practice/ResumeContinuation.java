/*
 * Continuation frame for LogUploader.fetchAppVersion. On resume it stores the result, sets the
 * sign bit of label and calls fetchAppVersion(false, this) again, passing itself so the method can
 * pick up its saved state.
 */
package app.practice;

import coroutines.Continuation;
import suspension.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LogUploader this$0;

    public ResumeContinuation(LogUploader logUploader, Continuation continuation) {
        super(continuation);
        this.this$0 = logUploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAppVersion(false, this);
    }
}
