/*
 * Fetches the current user's info from UserApi as LoginUserRsp; submitLoginCaptcha calls it after
 * a successful bind.
 */
package app.account.ui

import com.selnetix.xiaoyu.data.LoginUserRsp
import remote.ApiResponse
import app.service.ServiceLocator

suspend fun fetchDataTask(): ApiResponse<LoginUserRsp> {
    val api = ServiceLocator.instance.create(UserApi::class.java)
    return api.getUserInfo()
}
