/*
 * Click action for the picture-talk confirm dialog's two buttons, chosen by index. Index 0 only
 * dismisses the dialog. Any other index first sets the dialog's confirmed flag and then dismisses
 * it, so the result the dialog sends on dismissal shows which button was pressed. Both paths
 * return the Empty singleton.
 */
package app.composition.ui;

import app.callback.ValueSupplier;
import checks.NullChecks;
import core.Empty;
import app.navigation.NavigationHelper;

public final class DismissClickHandler implements ValueSupplier {
    public final int index;
    public final PictureTalkConfirmDialog dialog;

    public DismissClickHandler(PictureTalkConfirmDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final Object get() {
        Empty unit = Empty.INSTANCE;
        switch(this.index) {
            case 0:
                NavigationHelper companion = PictureTalkConfirmDialog.Companion;
                NullChecks.checkParameter(this.dialog, "this$0");
                this.dialog.dismissAllowingStateLoss();
                break;
            default:
                companion = PictureTalkConfirmDialog.Companion;
                NullChecks.checkParameter(this.dialog, "this$0");
                this.dialog.confirmed = true;
                this.dialog.dismissAllowingStateLoss();
        }

        return unit;
    }
}
