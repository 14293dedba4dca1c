/*
 * Opens the captcha screen from the account login screen by passing account and password to
 * captchaLog.createIntent; a null intent starts nothing.
 */
package app.account.ui

import com.selnetix.xiaoyu.account.LoginAccountActivity
import com.selnetix.xiaoyu.account.LoginCaptchaActivity

suspend fun LoginAccountActivity.launchLoginCaptcha(account: String, password: String) {
    val k = LoginCaptchaActivity.captchaLog
    val intent = k.createIntent(this, account, password)
    if (intent != null) {
        startActivity(intent)
    }
}
