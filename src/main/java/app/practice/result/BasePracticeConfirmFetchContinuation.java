/*
 * Continuation for the view model's fetchFromNet suspend call. On resumption invokeSuspend stores
 * the result, sets the sign bit of label to mark a resume, and calls fetchFromNet again with
 * itself so that call can continue from its saved label.
 */
package app.practice.result;

import com.selnetix.xiaoyu.practice.BasePracticeConfirmViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BasePracticeConfirmFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BasePracticeConfirmViewModel model;

    public BasePracticeConfirmFetchContinuation(BasePracticeConfirmViewModel model, Continuation $completion) {
        super($completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.fetchFromNet(this);
    }
}
