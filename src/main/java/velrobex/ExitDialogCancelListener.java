/*
 * A dialog cancel callback that resumes the activity's view model. A plain dismiss does not fire
 * cancel listeners, so it does not resume.
 */
package velrobex;

import android.content.DialogInterface;

import com.selnetix.xiaoyu.ai.base.VelroBexBaseActivity;

/** The exit dialog cancelled (tapped outside, back): the session goes on. */
public final class ExitDialogCancelListener implements DialogInterface.OnCancelListener {
    public final VelroBexBaseActivity activity;

    public ExitDialogCancelListener(VelroBexBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.getViewModel().resume();
    }
}
