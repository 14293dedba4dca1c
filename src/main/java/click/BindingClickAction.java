/*
 * A no-argument action that refreshes the activity's pause button from its current practice start
 * response each time it runs.
 */
package click;

import com.selnetix.xiaoyu.ai.base.VelroBexBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewbinding.AiTalkBinding;

/** The pause button of VelroBexBaseActivity (kind 5): pauses or resumes the session. */
public final class BindingClickAction implements Function0<Unit> {
    public final int kind;
    public final VelroBexBaseActivity activity;
    public final AiTalkBinding binding;

    public BindingClickAction(int kind, VelroBexBaseActivity activity, AiTalkBinding binding) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        // The response is read on every call, so the button follows the latest response, not one
        // captured at construction.
        activity.updatePauseButton(activity.getPracticeStartRsp());
        return Unit.INSTANCE;
    }
}
