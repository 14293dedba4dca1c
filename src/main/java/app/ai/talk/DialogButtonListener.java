/*
 * Supplier that passes a confirm dialog's cancel or confirm button to an optional click listener
 * and then closes the dialog, so one listener can serve both buttons by checking which view it
 * receives.
 */
package app.ai.talk;

import android.view.View;

import app.callback.ValueSupplier;
import checks.NullChecks;
import dialog.ConfirmDialog;
import kotlin.Unit;

/**
 * Kind 0 passes the cancel button to the listener and every other kind passes the confirm button.
 * The dialog is then dismissed in both cases.
 */
public final class DialogButtonListener implements ValueSupplier {
    public final int kind;
    public final View.OnClickListener clickListener;
    public final ConfirmDialog dialog;

    /**
     * The listener may be null, but the dialog must not be: get checks it before either branch
     * uses it.
     */
    public DialogButtonListener(View.OnClickListener onClickListener, ConfirmDialog confirmDialog, int i) {
        this.kind = i;
        this.clickListener = onClickListener;
        this.dialog = confirmDialog;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        View.OnClickListener onClickListener = this.clickListener;
        ConfirmDialog confirmDialog = this.dialog;
        switch (i) {
            case 0:
                // The check runs before the listener, so a null dialog throws without calling the
                // listener at all.
                NullChecks.checkNotNullParameter(confirmDialog, "$dialog");
                // The listener may be null. The dialog is still dismissed.
                if (onClickListener != null) {
                    onClickListener.onClick(confirmDialog.cancelButton);
                }
                // Dismissing after the callback lets the listener run while the dialog is still
                // open.
                confirmDialog.dismiss();
                return unit;
            default:
                // Any kind other than 0, for example 1 or -1, is treated as confirm.
                NullChecks.checkNotNullParameter(confirmDialog, "$dialog");
                if (onClickListener != null) {
                    onClickListener.onClick(confirmDialog.confirmButton);
                }
                confirmDialog.dismiss();
                return unit;
        }
    }
}
