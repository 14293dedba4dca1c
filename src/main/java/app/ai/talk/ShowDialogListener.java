/*
 * A dialog show listener that marks the root manager's view model as having a dialog on screen
 * whenever the attached dialog appears. The function manager passed in is stored as a view manager
 * and then read as a root manager. The assignments compile only because the function manager is a
 * subtype of both.
 */
package app.ai.talk;

import android.content.DialogInterface;

import checks.NullChecks;

import com.selnetix.xiaoyu.ai.manager.VelroBexFunctionManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexViewManager;

/**
 * Sets dialogShowing to true when the dialog appears. DialogCancelListener and DialogDismissAction
 * kind 0 set it back to false.
 */
public final class ShowDialogListener implements DialogInterface.OnShowListener {
    public final VelroBexViewManager viewManager;

    public ShowDialogListener(VelroBexFunctionManager velroBexFunctionManager) {
        this.viewManager = velroBexFunctionManager;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        VelroBexRootManager velroBexRootManager = this.viewManager;
        NullChecks.checkNotNullParameter(velroBexRootManager, "this$0");
        velroBexRootManager.getViewModel().setDialogShowing(true);
    }
}
