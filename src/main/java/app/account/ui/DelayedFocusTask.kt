/*
 * After AndroidUtils.delay(200L), shows the keyboard for the captcha input, focuses it and fills
 * in the code.
 */
package app.account.ui

import com.melveren.org.chromium.base.AndroidUtils
import ai.practice.view.LoginCaptchaBinding

suspend fun delayedFocusTask(binding: LoginCaptchaBinding, code: String?) {
    AndroidUtils.delay(200L)
    AndroidUtils.showKeyboard(binding.input)
    val edit = binding.input
    edit.requestFocus()
    // A null or empty code leaves the field's current text as it is.
    if (code != null && code.length > 0) {
        edit.setText(code)
    }
}
