/*
 * Supplies one of three values for LoginCaptchaActivity through a(), chosen by the index fixed at
 * construction. Index 0 reads the PARAMS_STRING intent extra, index 1 builds a new
 * dialog.ConfirmDialog for the activity, and any other index starts the main screen and returns
 * Unit. Nothing is cached, so each call does the work again.
 */
package app.account.ui;

import com.selnetix.xiaoyu.account.LoginCaptchaActivity;
import com.selnetix.xiaoyu.main.MainActivity;

public final class LoginCaptchaSupplier implements B5.a_2 {
    public final int index;
    public final LoginCaptchaActivity activity;

    public LoginCaptchaSupplier(LoginCaptchaActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                I1.AccountNavigator navigator = LoginCaptchaActivity.captchaLog;
                w1.a_2.o(this.activity, "this$0");
                String stringExtra = this.activity.getIntent().getStringExtra("PARAMS_STRING");
                // A missing extra becomes the empty string, so case 0 never returns null.
                return stringExtra == null ? "" : stringExtra;
            case 1:
                I1.AccountNavigator navigator2 = LoginCaptchaActivity.captchaLog;
                LoginCaptchaActivity loginCaptchaActivity = this.activity;
                w1.a_2.o(loginCaptchaActivity, "this$0");
                // Every call creates a new dialog, so callers that want a single dialog must keep
                // the first one.
                return new dialog.ConfirmDialog(loginCaptchaActivity);
            default:
                int id = MainActivity.DEFAULT_TAB;
                // This branch acts when a() is called: the call itself starts the main activity,
                // with 0 passed as the second argument.
                I1.AccountNavigator.startMain(this.activity, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
