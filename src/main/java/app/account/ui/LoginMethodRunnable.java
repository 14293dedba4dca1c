/*
 * Runs one of two deferred tasks for a LoginMethodActivity, chosen by the integer type. Type 0
 * shows the privacy confirmation dialog unless the stored agree_privacy_popup flag is already
 * true. Any other type shows a one-button notice that the account is signed in on another device.
 */
package app.account.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selnetix.xiaoyu.account.LoginMethodActivity;
import app.common.AppUtils2;
import dialog.ConfirmDialog;
import app.navigation.NavigationHelper;
import support.KtHelpers;

/** Runs one of the login screen's deferred tasks, selected by {@link #type}. */
public final class LoginMethodRunnable implements Runnable {
    public final int type;

    public final LoginMethodActivity activity;

    public LoginMethodRunnable(LoginMethodActivity loginMethodActivity, int i2) {
        this.type = i2;
        this.activity = loginMethodActivity;
    }

    @Override
    public final void run() {
        int i2 = this.type;
        FragmentActivity activity = this.activity;
        switch (i2) {
            case 0:
                int i3 = LoginMethodActivity.initialMode;
                KtHelpers.checkNotNullParameter(activity, "this$0");
                // Once the flag is true this task does nothing, so running it again after consent
                // shows no second dialog.
                if (!AppUtils2.getPrefBoolean("agree_privacy_popup")) {
                    NavigationHelper navigationHelper = PrivacyDialogs.navigationHelper;
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    KtHelpers.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    navigationHelper.showConfirmDialog(supportFragmentManager);
                    return;
                }
                return;
            default:
                int i4 = LoginMethodActivity.initialMode;
                KtHelpers.checkNotNullParameter(activity, "this$0");
                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                confirmDialog.title.setText("同时登录提醒");
                confirmDialog.message.setText("您的账号当前已在另一设备登录，如非本人操作，请注意账号安全。");
                confirmDialog.cancel.setText("确定");
                // Only the cancel button, relabelled as the acknowledgement, stays. Hiding the
                // confirm button with GONE also removes its space from the layout.
                View confirm = confirmDialog.confirm;
                KtHelpers.checkNotNullExpressionValue(confirm, "getConfirm(...)");
                confirm.setVisibility(View.GONE);
                confirmDialog.show();
                return;
        }
    }
}
