/*
 * Cancel listener that clears the talk view model's dialogShowing flag when its dialog is
 * cancelled.
 */
package app.ai.talk;

import android.content.DialogInterface;

import checks.NullChecks;

import com.selnetix.xiaoyu.ai.manager.VelroBexFunctionManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexViewManager;

/**
 * Android fires cancel on back press, outside touch or cancel(), but not on a plain dismiss().
 * That path is why dismiss callers clear the flag themselves.
 */
public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final VelroBexViewManager viewManager;

    /**
     * The function manager is held as a view manager and read back as a root manager, which
     * compiles only through that type chain.
     */
    public CancelDialogListener(VelroBexFunctionManager velroBexFunctionManager) {
        this.viewManager = velroBexFunctionManager;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        VelroBexRootManager velroBexRootManager = this.viewManager;
        NullChecks.checkNotNullParameter(velroBexRootManager, "this$0");
        // The dialogInterface argument is never read, so one instance behaves the same for any
        // dialog.
        velroBexRootManager.getViewModel().setDialogShowing(false);
    }
}
