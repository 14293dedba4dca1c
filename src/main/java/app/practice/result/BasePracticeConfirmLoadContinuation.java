/*
 * Continuation for the view model's startPractice suspend call. It holds a request, a record id
 * and one more saved value across suspension. When resumed it stores the result, sets the sign bit
 * of label to mark a resume, and re-enters startPractice with itself.
 */
package app.practice.result;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BasePracticeConfirmLoadContinuation extends ContinuationImpl {
    public Object savedValue;
    public AiPracticeStartReq request;
    public String recordId;
    public Object result;
    public int label;
    public final BasePracticeConfirmViewModel model;

    public BasePracticeConfirmLoadContinuation(BasePracticeConfirmViewModel model, Continuation $completion) {
        super($completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.startPractice(null, false, this);
    }
}
