/*
 * Callback that dismisses the dialog it was built with and returns the unit value. Each of the
 * eight branches picked by kind reads a static field of a different screen class, null-checks the
 * dialog and dismisses it. The outcome is therefore the same whatever the kind. SwitchAction's
 * kind 0 builds one with kind 0 as the confirm-button handler of its info dialog.
 */
package app.accompany;

import app.callback.ValueSupplier;

import dialog.ConfirmDialog;
import app.fragments.AccountSecurityFragment;
import lang.UnitValue;
import base.BaseBottomSheetDialog;
import checks.RuntimeChecks;

import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyResultActivity;
import com.selnetix.xiaoyu.account.LoginMethodActivity;
import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity;
import com.selnetix.xiaoyu.companion.ReadingPlanActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectInputActivity;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity;

public final class DismissDialogAction implements ValueSupplier {
    public final int kind;
    public final ConfirmDialog dialog;

    /**
     * Nothing is validated here; get checks the dialog before dismissing it.
     */
    public DismissDialogAction(ConfirmDialog confirmDialog, int i6) {
        this.kind = i6;
        this.dialog = confirmDialog;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        UnitValue unit = UnitValue.INSTANCE;
        // The dialog is stored as a BaseBottomSheetDialog, which the assignment shows
        // ConfirmDialog extends, so the dismiss called is that dialog's own.
        BaseBottomSheetDialog dialog = this.dialog;
        // Kinds 0 to 6 each have their own case; 7 and every other value, negatives included, land
        // in default.
        switch (this.kind) {
            case 0:
                int i6 = AiHomeworkAccompanyResultActivity.successCount;
                // The "$dialog" label names the captured dialog if the check reports it.
                RuntimeChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return unit;
            case 1:
                int i7 = LoginMethodActivity.initialMode;
                RuntimeChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return unit;
            case 2:
                int i8 = ReadingHistoryBookActivity.requestCode;
                RuntimeChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return unit;
            case 3:
                int i9 = ReadingPlanActivity.requestCode;
                RuntimeChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return unit;
            case 4:
                int i10 = CompositionCorrectInputActivity.REQUEST_CODE_NONE;
                RuntimeChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return unit;
            case 5:
                int i11 = AccountSecurityFragment.defaultId;
                RuntimeChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return unit;
            case 6:
                int i12 = BasePracticeConfirmActivity.DEFAULT_FLAG;
                RuntimeChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return unit;
            default:
                int i13 = BasePracticeResultActivity.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return unit;
        }
    }
}
