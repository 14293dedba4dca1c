/*
 * Shows a full-screen, lightly dimmed dialog that lists permissions and has a complete button. Its
 * view binding comes from BottomMenuFactory with argument 2 through a local LazyValue. The list
 * adapter comes from ServiceFactory with argument 13 through the field LazyValue. Both are read in
 * the constructor, and a click on the complete button goes to a DeferredAction given this dialog.
 */
package app.popup;

import app.home2.ServiceFactory;
import app.capture.BottomMenuFactory;
import app.common.ViewUtils;
import lazy.LazyValue;
import ai.practice.view.AppDialogPermissionBinding;
import runtime.Checks;
import app.textbook.select.DeferredAction;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.app.S_2;
import androidx.appcompat.widget.AppCompatTextView;

import com.drametro.views.R$style;

public final class PermissionDialog extends S_2 {
    public static final int DEFAULT_INT = 0;
    public static final int DEFAULT_INDEX = 0;
    public Runnable onComplete;
    public final LazyValue adapter$delegate;

    public PermissionDialog(Context context) {
        super(context, R$style.CustomDialog);
        BottomMenuFactory bottomMenuFactory = new BottomMenuFactory(context, 2);
        LazyValue lazy2 = new LazyValue(bottomMenuFactory);
        this.adapter$delegate = new LazyValue(new ServiceFactory(13));
        Window window = getWindow();
        // getWindow may return null; window styling is then skipped, but the content is still set.
        if (window != null) {
            window.setDimAmount(0.2f);
            // 1024 is FLAG_FULLSCREEN, which hides the status bar while the dialog is shown.
            window.setFlags(1024, 1024);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
        setContentView(((AppDialogPermissionBinding) lazy2.getValue()).root);
        AppDialogPermissionBinding appDialogPermissionBinding = (AppDialogPermissionBinding) lazy2.getValue();
        // Turns off item animations on the permission list.
        appDialogPermissionBinding.rvPermissions.setItemAnimator(null);
        appDialogPermissionBinding.rvPermissions.setAdapter((PermissionListAdapter) this.adapter$delegate.getValue());
        AppCompatTextView appCompatTextView = appDialogPermissionBinding.btnComplete;
        Checks.checkNotNullExpressionValue(appCompatTextView, "btnComplete");
        ViewUtils.setClickListener(appCompatTextView, new DeferredAction(this, 4));
    }
}
