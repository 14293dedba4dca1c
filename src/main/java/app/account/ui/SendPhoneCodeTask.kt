/*
 * Performs the SMS-code login through loginBySmsCode and returns LoginResultRsp, which
 * submitLoginCaptcha passes to AccountSession.onLoginSuccess on success.
 */
package app.account.ui

import com.selnetix.xiaoyu.data.LoginResultRsp
import com.selnetix.xiaoyu.data.PhoneCodeReq
import remote.ApiResponse
import app.service.ServiceLocator

suspend fun sendPhoneCodeTask(request: PhoneCodeReq): ApiResponse<LoginResultRsp> {
    val api = ServiceLocator.instance.create(UserApi::class.java)
    return api.loginBySmsCode(request)
}
