/*
 * Holds two confirm-dialog button actions in one supplier, chosen by the constructor that built
 * it. One closes the dialog and clears the view model's dialogShowing flag. The other reports a
 * status event to the root manager and then closes the dialog.
 */
package app.ai.talk;

import app.velrobex.model.VelroBexStatusEvent;
import app.callback.ValueSupplier;
import checks.NullChecks;
import dialog.ConfirmDialog;
import base.BaseBottomSheetDialog;
import kotlin.Unit;

import com.selnetix.xiaoyu.ai.manager.VelroBexFunctionManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexViewManager;

/**
 * Constructor argument order picks the kind: (dialog, manager) gives 0 and (manager, dialog) gives
 * 1.
 */
public final class ConfirmClickListener implements ValueSupplier {
    /**
     * Set only by the constructors, never passed in; any value other than 0 would take the default
     * branch.
     */
    public final int kind;
    public final VelroBexViewManager rootManager;
    public final ConfirmDialog dialog;

    public ConfirmClickListener(ConfirmDialog confirmDialog, VelroBexFunctionManager velroBexFunctionManager) {
        kind = 0;
        this.dialog = confirmDialog;
        this.rootManager = velroBexFunctionManager;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // The dialog is read through its BaseBottomSheetDialog supertype, since only dismiss is
        // called on it.
        BaseBottomSheetDialog baseBottomSheetDialog = this.dialog;
        VelroBexRootManager velroBexRootManager = this.rootManager;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(baseBottomSheetDialog, "$dialog");
                // Both references are checked before the dialog is dismissed, so a null manager
                // leaves the dialog open.
                NullChecks.checkNotNullParameter(velroBexRootManager, "this$0");
                // Kind 0 dismisses the dialog first and then clears dialogShowing.
                baseBottomSheetDialog.dismiss();
                velroBexRootManager.getViewModel().setDialogShowing(false);
                return unit;
            default:
                NullChecks.checkNotNullParameter(velroBexRootManager, "this$0");
                NullChecks.checkNotNullParameter(baseBottomSheetDialog, "$dialog");
                // Kind 1 sends the status event before dismissing. This path does not reset
                // dialogShowing itself.
                velroBexRootManager.onEvent(new VelroBexStatusEvent(15, null, null, 30));
                baseBottomSheetDialog.dismiss();
                return unit;
        }
    }

    /**
     * This overload is the only way to get kind 1; passing the same two arguments in the other
     * order selects the dismiss-and-clear action.
     */
    public ConfirmClickListener(VelroBexFunctionManager velroBexFunctionManager, ConfirmDialog confirmDialog) {
        kind = 1;
        this.rootManager = velroBexFunctionManager;
        this.dialog = confirmDialog;
    }
}
