/*
 * Acts as a supplier callback for BottomOptionDialog, and its result depends on the action id
 * fixed at construction. Id 0 dismisses the dialog. Any other id builds a CloseHandler around the
 * dialog. The dialog passes id 0 to its close-button listener and id 1 to the lazy value behind
 * its adapter.
 */
package app.popup;

import app.callback.ValueSupplier;
import core.NoValue;
import app.practice.dialog.CloseHandler;
import runtime.Checks;

public final class BottomDialogAction implements ValueSupplier {
    public final int actionId;
    public final BottomOptionDialog dialog;

    public BottomDialogAction(BottomOptionDialog bottomOptionDialog, int i) {
        this.actionId = i;
        this.dialog = bottomOptionDialog;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        int i = this.actionId;
        BottomOptionDialog dialog = this.dialog;
        switch (i) {
            case 0:
                // close button: dismiss the dialog
                Checks.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return NoValue.INSTANCE;
            // Every non-zero id lands here, not just 1.
            default:
                // creates the options adapter of the dialog
                Checks.checkNotNullParameter(dialog, "this$0");
                BottomOptionItemInflater itemInflater = BottomOptionItemInflater.INSTANCE;
                return new CloseHandler(dialog);
        }
    }
}
