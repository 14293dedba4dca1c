/*
 * A dialog show callback that pauses the activity's view model each time the dialog appears.
 * Resuming is left to the cancel callback or to other dialog actions.
 */
package velrobex;

import android.content.DialogInterface;

import com.selnetix.xiaoyu.ai.base.VelroBexBaseActivity;

/** While the exit dialog shows, the session is paused. */
public final class ExitDialogShowListener implements DialogInterface.OnShowListener {
    public final VelroBexBaseActivity activity;

    public ExitDialogShowListener(VelroBexBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        activity.getViewModel().pause();
    }
}
