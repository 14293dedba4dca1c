/*
 * Bottom-sheet confirmation dialog that reports whether the user chose to start. Its two buttons
 * run DismissClickHandler: back only dismisses, while start sets confirmed and then dismisses.
 * onDismiss then posts a fragment result under REQ_CONFIRM_START with the flag in PARAMS_BOOLEAN,
 * so listeners receive false for back and for any other way of closing.
 */
package app.composition.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import checks.NullChecks;
import app.common.ViewUtils;
import ai.practice.view.ConstraintTextDualBinding;
import app.dialog.BaseBottomSheetDialogFragment;
import fragment.FragmentResultUtils;
import app.navigation.NavigationHelper;

public final class PictureTalkConfirmDialog extends BaseBottomSheetDialogFragment {
    /**
     * Starts false and is set true only by the start button.
     */
    public boolean confirmed;
    public static final NavigationHelper Companion = new NavigationHelper(25, 0);

    public PictureTalkConfirmDialog() {
        super(PictureTalkConfirmBindingInflater.INSTANCE);
    }

    @Override
    public final boolean isBottomSheet() {
        return true;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        NullChecks.checkParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Built after super.onDismiss, and sent on every dismissal, whichever way the dialog
        // closed.
        final Bundle bundle = new Bundle();
        bundle.putBoolean("PARAMS_BOOLEAN", this.confirmed);
        FragmentResultUtils.sendResult(bundle, this, "REQ_CONFIRM_START");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final ConstraintTextDualBinding binding = (ConstraintTextDualBinding)this.getBinding();
        AppCompatTextView button = binding.primaryText;
        NullChecks.checkExpression(button, "btnBack");
        ViewUtils.setOnClick(button, new DismissClickHandler(this, 0));
        button = binding.secondaryText;
        NullChecks.checkExpression(button, "btnStart");
        ViewUtils.setOnClick(button, new DismissClickHandler(this, 1));
    }
}
