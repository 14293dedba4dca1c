/*
 * Supplies the result of one login-screen action for a LoginMethodActivity, and the integer type
 * picks the branch in get(). Type 0 builds a confirmation dialog for deleting the guest account
 * but does not show it. Type 1 opens LoginAccountActivity. Type 2 either launches the login-result
 * handling coroutine or closes the screen. Any other type shows the dialog held by the activity.
 * Branches that only act return Unit.INSTANCE, so the caller gets a value in every case.
 */
package app.account.ui;

import android.content.Intent;
import android.widget.TextView;

import account.AccountManager;
import app.accompany.ActionDispatcher;
import app.accompany.DismissDialogAction;
import app.callback.ValueSupplier;
import com.selnetix.xiaoyu.account.LoginAccountActivity;
import com.selnetix.xiaoyu.account.LoginMethodActivity;
import com.melveren.org.chromium.base.AndroidUtils;
import app.common.ViewUtils;
import kotlin.Unit;
import dialog.ConfirmDialog;
import support.KtHelpers;

/** Runs one of the login screen's actions, selected by {@link #type}. */
public final class LoginMethodAction implements ValueSupplier {
    /**
     * Branch selector, read on each get(). Values 0, 1 and 2 have their own branches, and every
     * other value falls to the default.
     */
    public final int type;

    public final LoginMethodActivity activity;

    public LoginMethodAction(LoginMethodActivity loginMethodActivity, int i2) {
        this.type = i2;
        this.activity = loginMethodActivity;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i2 = this.type;
        LoginMethodActivity activity = this.activity;
        switch (i2) {
            case 0:
                int i3 = LoginMethodActivity.initialMode;
                KtHelpers.checkNotNullParameter(activity, "this$0");
                // The dialog is returned unshown, so the caller decides when to display it. The
                // cancel button is relabelled to carry the delete action, and the confirm button
                // becomes the way back.
                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                confirmDialog.title.setText("注销游客账号");
                confirmDialog.message.setText("将清除当前的学习数据且不可恢复，是否确认删除？");
                confirmDialog.cancel.setText("删除");
                TextView cancel = confirmDialog.cancel;
                KtHelpers.checkNotNullExpressionValue(cancel, "getCancel(...)");
                // ActionDispatcher type 5 receives both the activity and this dialog. The plain
                // dismiss action is wired only to the other button.
                ViewUtils.setClickListener(cancel, new ActionDispatcher(5, activity, confirmDialog));
                confirmDialog.confirm.setText("返回");
                TextView confirm = confirmDialog.confirm;
                KtHelpers.checkNotNullExpressionValue(confirm, "getConfirm(...)");
                ViewUtils.setClickListener(confirm, new DismissDialogAction(confirmDialog, 1));
                return confirmDialog;
            case 1:
                int i4 = LoginMethodActivity.initialMode;
                KtHelpers.checkNotNullParameter(activity, "this$0");
                int i5 = LoginAccountActivity.initialMode;
                activity.startActivity(new Intent(activity, (Class<?>) LoginAccountActivity.class));
                return unit;
            case 2:
                int i6 = LoginMethodActivity.initialMode;
                KtHelpers.checkNotNullParameter(activity, "this$0");
                // With no current account, or with account type 1, the screen stays open and the
                // result handling runs in the activity's lifecycle scope. In every other case the
                // screen just closes.
                if (AccountSession.currentAccount == null || AccountManager.getAccountType() == 1) {
                    KtHelpers.launch$default(AndroidUtils.getLifecycleScope(activity), null, null, (scope, cont) -> HandleLoginResultAction.INSTANCE.run(activity, (kotlin.coroutines.Continuation) cont), 3);
                    return unit;
                }
                activity.finish();
                return unit;
            default:
                int i7 = LoginMethodActivity.initialMode;
                KtHelpers.checkNotNullParameter(activity, "this$0");
                ((ConfirmDialog) activity.stateLazy.getValue()).show();
                return unit;
        }
    }
}
