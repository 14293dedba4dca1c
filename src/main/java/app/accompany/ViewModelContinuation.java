/*
 * Holds the state of the view model's saveRecord call while it is suspended, with viewModel,
 * entry, result and label carrying its locals and resume point. On resume, invokeSuspend stores
 * the incoming value, flags label and calls saveRecord again with this object so it continues from
 * where it stopped.
 */
package app.accompany;

import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyViewModel;

import app.async.ResumeHandle;
import app.coroutines.ResumableContinuation;
import app.record.RecordEntry;

public final class ViewModelContinuation extends ResumableContinuation {
    public AiHomeworkAccompanyViewModel viewModel;
    public RecordEntry entry;
    public Object result;
    public int label;
    public final AiHomeworkAccompanyViewModel model;

    public ViewModelContinuation(AiHomeworkAccompanyViewModel aiHomeworkAccompanyViewModel, ResumeHandle continuation) {
        super(continuation);
        this.model = aiHomeworkAccompanyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks this continuation as resumed for the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.model.saveRecord(null, 0, this);
    }
}
