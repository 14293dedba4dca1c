/*
 * Runs one of two click actions on the login-account screen: action 0 passes the phone field to a
 * helper, and any other action toggles the agreement checkbox. The selected state set on ivAgree
 * is what ActionRunnable's case 0 reads to choose between validating the phone and showing the
 * agreement hint.
 */
package app.account.ui;

import com.selnetix.xiaoyu.account.LoginAccountActivity;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;

import ai.practice.view.LoginAccountBinding;

public final class LoginAccountClickListener implements Runnable {
    public final int action;
    public final LoginAccountActivity activity;

    public LoginAccountClickListener(LoginAccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final BaseBindingActivity _activity = this.activity;
        final int _action = this.action;
        switch (_action) {
            case 0: {
                int i = LoginAccountActivity.initialMode;
                com.melveren.org.chromium.base.i_2.R(((LoginAccountBinding) _activity.getBinding()).etPhone);
                break;
            }
            default: {
                int i = LoginAccountActivity.initialMode;
                ((LoginAccountBinding) _activity.getBinding()).ivAgree.setSelected(!((LoginAccountBinding) _activity.getBinding()).ivAgree.isSelected());
                ((LoginAccountBinding) _activity.getBinding()).ivAgree.setImageResource(((LoginAccountBinding) _activity.getBinding()).ivAgree.isSelected() ? R.drawable.ic_checked_white_dot_blue : R.drawable.ic_uncheck_ring_gray);
            }
        }
    }
}
