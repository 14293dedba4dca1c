/*
 * Requests a login code inside safeCode. On a result it records the send time for that phone and
 * starts a 60000 ms countdown; otherwise it enables the send button again.
 */
package app.account.ui

import com.selnetix.xiaoyu.account.LoginCaptchaActivity
import util.safeCode

/**
 * 发送验证码并处理结果
 */
object SendCaptchaResultAction {

    suspend fun run(
        activity: LoginCaptchaActivity
    ) {
        val data = safeCode { SendCaptchaAction.run(activity) }
        if (data != null) {
            LoginCaptchaActivity.sendTimestamps[activity.phone] = System.currentTimeMillis()
            activity.startCountdown(60000L)
        } else {
            activity.binding.btnSend.isEnabled = true
        }
    }
}
