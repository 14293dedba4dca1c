/*
 * Resume point for a suspended LogUploader.uploadLogs call. When resumed, invokeSuspend stores the
 * resume value, sets the sign bit of state and calls uploadLogs again with this object and null
 * arguments. A suspended marker is passed back unchanged; any other outcome is wrapped in a
 * Result.
 */
package app.practice;

import app.base.Result;
import app.continuation.Continuation;
import app.continuation.impl.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

import com.selnetix.xiaoyu.data.LogSignReq;

import java.io.File;
import java.util.ArrayList;

public final class LogSignContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LogUploader this$0;
    public ArrayList items;
    public File file;
    public LogSignReq request;

    public LogSignContinuation(LogUploader logUploader, Continuation continuation) {
        super(continuation);
        this.this$0 = logUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object objUploadLogs = this.this$0.uploadLogs(null, null, null, this);
        return objUploadLogs == CoroutineSingletons.COROUTINE_SUSPENDED ? objUploadLogs : new Result(objUploadLogs);
    }
}
