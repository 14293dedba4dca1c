/*
 * Handles the permission result. On grant it sets the activity's resume flag and resumes the view
 * model unless the pause button is selected. On refusal it shows a message and finishes the
 * activity.
 */
package velrobex;

import com.selnetix.xiaoyu.ai.base.VelroBexBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import utils.ToastUtils;

/**
 * The camera and microphone request of VelroBexBaseActivity.onStart: granted, the session may go on
 * (resumed unless the child paused it); refused, the screen closes.
 */
public final class VelroBexPermissionCallback implements Function1<Boolean, Unit> {
    public final VelroBexBaseActivity activity;
    public final int kind;

    public VelroBexPermissionCallback(VelroBexBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean granted) {
        // granted is a boxed Boolean, so a null value would throw on unboxing.
        if (granted) {
            // A screen closed for want of its start reply (no layout) has no session to go on with.
            if (activity.binding == null) {
                return Unit.INSTANCE;
            }
            // The flag is set before the pause check, so it is true whether or not resume runs
            // here.
            activity.shouldResumeRecording = true;
            if (!activity.getBinding().btnPause.isSelected()) {
                activity.getViewModel().resume();
            }
        } else {
            ToastUtils.show("需要相机和麦克风权限");
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
