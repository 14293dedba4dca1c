/*
 * Supplies one of three UI objects for a VelroBexPracticeHost, chosen by the kind number fixed at
 * construction. The host wraps one instance per kind in a LazyValue, so each object is built with
 * the host's activity the first time it is asked for.
 */
package ai.talk.host;

import app.callback.ValueSupplier;
import app.popup.CopyPopup;
import app.practice.dialog.VelroBexPopupWindow;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import dialog.ConfirmDialog;
import support.KotlinSupport;

public final class PracticeViewFactory implements ValueSupplier {
    public final int kind;
    public final VelroBexPracticeHost host;

    public PracticeViewFactory(VelroBexPracticeHost velroBexPracticeHost, int i) {
        this.kind = i;
        this.host = velroBexPracticeHost;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        int i = this.kind;
        VelroBexPracticeHost  practiceHost = this.host;
        // Kind 0 yields the popup window whose menu clicks go to a SwitchCallback bound to the
        // host, kind 1 a CopyPopup, and any other value, such as 2, a ConfirmDialog.
        switch (i) {
            case 0:
                KotlinSupport.checkNotNullParameter(practiceHost, "this$0");
                VelroBexPopupWindow popupWindow = new VelroBexPopupWindow(practiceHost.activity);
                popupWindow.menuView.setItemClickListener(new SwitchCallback(practiceHost, 2));
                return popupWindow;
            case 1:
                KotlinSupport.checkNotNullParameter(practiceHost, "this$0");
                return new CopyPopup(practiceHost.activity);
            default:
                KotlinSupport.checkNotNullParameter(practiceHost, "this$0");
                return new ConfirmDialog(practiceHost.activity);
        }
    }
}
