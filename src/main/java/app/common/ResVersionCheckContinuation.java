/*
 * Holds the suspended state of VersionedJsonCache.loadVersioned between resumptions, keeping the
 * listener, repository, version and step label. When resumed, invokeSuspend stores the incoming
 * result and calls loadVersioned again with this object.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.selnetix.xiaoyu.data.ResVersionRsp;

public final class ResVersionCheckContinuation extends ContinuationImpl {
    public Object result;
    public final VersionedJsonCache this$0;
    public int label;
    public Function1 listener;
    public VersionedJsonCache repository;
    public ResVersionRsp version;

    public ResVersionCheckContinuation(VersionedJsonCache versionedJsonCache, Continuation continuation) {
        super(continuation);
        this.this$0 = versionedJsonCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit of label, so the lower bits still hold the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadVersioned(null, null, this);
    }
}
