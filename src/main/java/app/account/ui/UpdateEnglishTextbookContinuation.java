/*
 * Holds the suspended state of AccountSession.updateEnglishTextbook between its steps and calls
 * that method again when the coroutine resumes.
 */
package app.account.ui;

import com.selnetix.xiaoyu.data.UpdateEnglishTextbookReq;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateEnglishTextbookContinuation extends ContinuationImpl {
    public AppUserInfo step;
    public UpdateEnglishTextbookReq request;
    public Object result;
    public int flags;
    public final AccountSession owner;

    public UpdateEnglishTextbookContinuation(AccountSession accountSession, Continuation continuation) {
        super(continuation);
        this.owner = accountSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the value the coroutine resumed with for the re-entered call to read.
        this.result = obj;
        // Mark the call as resumed from this continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.updateEnglishTextbook(null, false, this);
    }
}
