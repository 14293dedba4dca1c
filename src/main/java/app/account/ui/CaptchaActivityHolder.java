/*
 * Wraps a LoginCaptchaActivity as an M4.CaptchaListener and keeps it in a final field, declaring
 * no methods of its own.
 */
package app.account.ui;

import com.selnetix.xiaoyu.account.LoginCaptchaActivity;

public final class CaptchaActivityHolder implements M4.CaptchaListener {
    public final LoginCaptchaActivity activity;

    public CaptchaActivityHolder(LoginCaptchaActivity loginCaptchaActivity) {
        this.activity = loginCaptchaActivity;
    }
}
