/*
 * Carries the state of a suspended NamePinyinView.loadPinyin call and re-enters that method when
 * the coroutine resumes.
 */
package app.account.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public NamePinyinView savedOwner;

    public String savedName;
    public String savedPinyin;

    public final NamePinyinView target;

    public ResumeContinuation(NamePinyinView namePinyinView, Continuation continuation) {
        super(continuation);
        this.target = namePinyinView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry, and loadPinyin is then called again with
        // null arguments and this continuation.
        this.result = obj;
        // Marks the call as a resumption of the suspended loadPinyin.
        this.label |= Integer.MIN_VALUE;
        return this.target.loadPinyin(null, null, this);
    }
}
