/*
 * Carries the paused state of VersionedJsonCache.downloadIfStale, keeping the file, the version
 * and the step label across suspensions. On resumption, invokeSuspend records the incoming result,
 * sets the sign bit of label and re-enters downloadIfStale with this continuation.
 */
package app.common;

import app.continuation.Continuation;
import app.core.Result;
import app.coroutine.CoroutineSingletons;
import app.suspend.ContinuationImpl;

import com.selnetix.xiaoyu.data.ResVersionRsp;

import java.io.File;

public final class ResVersionFetchContinuation extends ContinuationImpl {
    public File file;
    public int label;
    public Object result;
    public final VersionedJsonCache this$0;
    public ResVersionRsp version;

    public ResVersionFetchContinuation(VersionedJsonCache versionedJsonCache, Continuation continuation) {
        super(continuation);
        this.this$0 = versionedJsonCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object downloadIfStale = this.this$0.downloadIfStale(null, null, this);
        // The suspension marker is passed back unchanged, while a finished value is wrapped in a
        // Result for the caller.
        return downloadIfStale == CoroutineSingletons.COROUTINE_SUSPENDED ? downloadIfStale : new Result(downloadIfStale);
    }
}
