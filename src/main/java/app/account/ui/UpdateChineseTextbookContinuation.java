/*
 * Holds the suspended state of AccountSession.updateChineseTextbook between its steps and
 * re-enters that method when the coroutine resumes.
 */
package app.account.ui;

import com.selnetix.xiaoyu.data.UpdateChineseTextbookReq;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateChineseTextbookContinuation extends ContinuationImpl {
    public AppUserInfo step;
    public UpdateChineseTextbookReq request;
    public Object result;
    public int flags;
    public final AccountSession owner;

    public UpdateChineseTextbookContinuation(AccountSession accountSession, Continuation continuation) {
        super(continuation);
        this.owner = accountSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the coroutine resumed with, so the re-entered method can read it.
        this.result = obj;
        // Mark the call as resumed from this continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.updateChineseTextbook(null, false, this);
    }
}
