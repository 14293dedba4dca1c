/*
 * Sends a login code request for the activity's phone number through UserApi and returns the
 * response's data, or null when it carries none.
 */
package app.account.ui

import com.selnetix.xiaoyu.account.LoginCaptchaActivity
import com.selnetix.xiaoyu.data.SendCaptchaReq
import com.selnetix.xiaoyu.data.SendCaptchaRsp
import app.service.ServiceLocator

/**
 * 发送验证码网络请求
 */
object SendCaptchaAction {

    suspend fun run(activity: LoginCaptchaActivity): SendCaptchaRsp? {
        val userApi = ServiceLocator.get(UserApi::class.java)

        return userApi.sendLoginCode(SendCaptchaReq(phone = activity.phone)).data
    }
}
