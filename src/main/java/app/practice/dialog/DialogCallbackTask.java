/*
 * Deferred action bound to one PracticeFeedbackDialog: kind 0 creates and returns a new
 * PracticeFeedbackAdapter for that dialog, and any other kind dismisses the dialog and returns
 * Unit.INSTANCE.
 */
package app.practice.dialog;

import app.callback.ValueSupplier;
import config.AppConfig;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Either builds the feedback adapter for the dialog or dismisses it, chosen by kind.
public final class DialogCallbackTask implements ValueSupplier {
    public final int kind;
    public final PracticeFeedbackDialog dialog;

    /**
     * Takes the dialog first and the kind second.
     */
    public DialogCallbackTask(PracticeFeedbackDialog privacyDialogs, int kind) {
        this.kind = kind;
        this.dialog = privacyDialogs;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        int kind = this.kind;
        PracticeFeedbackDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                int initFlag = PracticeFeedbackDialog.INIT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AppConfig config = AppConfig.INSTANCE;
                return new PracticeFeedbackAdapter(dialog);
            default:
                int dismissFlag = PracticeFeedbackDialog.INIT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // dismissAllowingStateLoss does not throw when the fragment's state has already
                // been saved, which plain dismiss would.
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
