/*
 * Requests a login code for a phone number by wrapping it in SendCaptchaReq and calling
 * sendLoginCode on the UserApi from ServiceLocator.
 */
package app.account.ui

import com.selnetix.xiaoyu.data.SendCaptchaReq
import remote.ApiResponse
import app.service.ServiceLocator

suspend fun sendCaptchaTask(phone: String): ApiResponse<*> {
    val api = ServiceLocator.instance.create(UserApi::class.java)
    val request = SendCaptchaReq(phone = phone)
    return api.sendLoginCode(request)
}
