/*
 * Submits an SMS code from the captcha screen and routes by mode: BIND_PHONE binds the phone,
 * DELETE_ACCOUNT returns at once, and any other mode logs in with the code. Both network paths go
 * through ApiCalls.call, clear the input once a response arrives, and show the server message on
 * failure. A successful login hands the LoginResultRsp to AccountSession. A successful bind
 * refetches user info, updates the session, opens UserInfoEditActivity and stores a guide-state
 * preference.
 */
package app.account.ui

import app.accompany.ActionDispatcher
import com.selnetix.xiaoyu.account.LoginCaptchaActivity
import com.selnetix.xiaoyu.account.UserInfoEditActivity
import com.selnetix.xiaoyu.res.R
import com.selnetix.xiaoyu.data.LoginResultRsp
import com.selnetix.xiaoyu.data.LoginUserRsp
import com.selnetix.xiaoyu.data.PhoneCodeReq
import ai.practice.view.LoginCaptchaBinding
import dialog.ConfirmDialog
import android.content.Intent
import net.ApiCalls
import remote.ApiResponse
import res.ResourceColors
import app.common.AppUtils
import app.common.AppUtils2
import app.common.ViewUtils

suspend fun submitLoginCaptcha(activity: LoginCaptchaActivity, code: String, mode: String) {
    val k = LoginCaptchaActivity.captchaLog
    // The request is built before the mode check and is shared by the login and bind paths.
    val request = PhoneCodeReq(phone = activity.phone, sms_code = code)
    if (mode == "DELETE_ACCOUNT") {
        return
    }
    if (mode != "BIND_PHONE") {
        // When ApiCalls.call yields null, this path does nothing further.
        val response = ApiCalls.call(true) { sendPhoneCodeTask(request) } as ApiResponse<*>?
        if (response != null) {
            LoginCaptchaActivity.captchaLog
            (activity.binding as LoginCaptchaBinding).input.setText(null)
            if (response.isSuccess) {
                val session = AccountSession.instance
                val data = response.data
                // The cast assumes a successful login response carries LoginResultRsp; the false
                // flag is passed straight to onLoginSuccess.
                AccountSession.onLoginSuccess(activity, data as LoginResultRsp, false)
            } else {
                AppUtils.showMessage(response.message)
            }
        }
        return
    }
    // On the bind path, a null response returns through the elvis operator before the input is
    // cleared.
    val response = ApiCalls.call(true) { bindPhoneCodeTask(request) } as ApiResponse<*>? ?: return
    LoginCaptchaActivity.captchaLog
    (activity.binding as LoginCaptchaBinding).input.setText(null)
    if (!response.isSuccess) {
        // 1001: the account already exists, offer to log in to it instead
        if (response.code == 1001) {
            // The dialog comes from the activity's lazy holder, so repeated 1001 responses
            // reconfigure the same instance.
            val dialog = activity.codeLazy.value as ConfirmDialog
            dialog.title.setText("\u8be5\u8d26\u53f7\u5df2\u5b58\u5728")
            dialog.message.setText("\u767b\u5f55\u5230\u6b64\u8d26\u53f7\u5c06\u8986\u76d6\u5f53\u524d\u7684\u4f7f\u7528\u6570\u636e\uff0c\u662f\u5426\u7ee7\u7eed\uff1f")
            dialog.cancel.paint.setFakeBoldText(true)
            dialog.cancel.setTextColor(ResourceColors.getColor(activity.resources, R.color.color_f12c37))
            dialog.cancel.setText("\u7ee7\u7eed\u767b\u5f55")
            // Cancel gets an ActionDispatcher that holds the entered code, so that button can
            // reuse it; confirm gets a LoginCaptchaSupplier instead.
            val cancelOnClickListener = ActionDispatcher(4, activity, code)
            ViewUtils.setOnClick(dialog.cancel, cancelOnClickListener)
            dialog.confirm.paint.setFakeBoldText(true)
            dialog.confirm.setTextColor(ResourceColors.getColor(activity.resources, R.color.color_007aff))
            dialog.confirm.setText("\u8fd4\u56de\u9996\u9875")
            val confirmOnClickListener = LoginCaptchaSupplier(activity, 2)
            ViewUtils.setOnClick(dialog.confirm, confirmOnClickListener)
            dialog.show()
            return
        }
        AppUtils.showMessage(response.message)
        return
    }
    // The bind succeeded, so user info is fetched again; a null result skips the session update
    // and navigation.
    val loginResult = ApiCalls.callForData { fetchDataTask() } as LoginUserRsp?
    if (loginResult != null) {
        val session = AccountSession.instance
        AccountSession.onUserInfoChanged(loginResult)
        activity.startActivity(Intent(activity, UserInfoEditActivity::class.java))
        // The key is per user number, e.g. user_no 42 gives user_guide_state_42, and it is written
        // with Int.MAX_VALUE.
        val key = "user_guide_state_" + loginResult.user.user_no
        AppUtils2.putPref(Int.MAX_VALUE, key)
    }
}
