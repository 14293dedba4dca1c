/*
 * Continuation used when VelroBexSpeakerViewModel.handleEvent suspends. On resumption,
 * invokeSuspend stores the result, sets the top bit of state and calls handleEvent again with this
 * object so it can carry on.
 */
package velrobex;

import app.audio.AudioChunk;
import app.continuation.Continuation;
import app.suspend.ContinuationImpl;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexSpeakerViewModel;

public final class VelroBexSpeakerVContinuation extends ContinuationImpl {
    public int index;
    public final VelroBexSpeakerViewModel model;
    public AudioChunk item;
    public VelroBexSpeakerViewModel speakerModel;
    public int state;
    public Object result;

    public VelroBexSpeakerVContinuation(VelroBexSpeakerViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return VelroBexSpeakerViewModel.handleEvent(model, 0, this);
    }
}
