/*
 * Requests the user info through UserApi.getUserInfo; LoadAccountContinuation exposes this call as
 * a suspend block that takes no arguments and returns BaseResponse<LoginUserRsp>.
 */
package app.startup

import app.account.ui.UserApi
import app.service.ServiceLocator
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.LoginUserRsp
import kotlin.coroutines.Continuation

suspend fun loadAccount() = ServiceLocator.get(UserApi::class.java).getUserInfo()

/** The request block StartPageActivity hands to checkLogin: runs [loadAccount]. */
class LoadAccountContinuation(arity: Int, completion: Continuation<*>?) : suspend () -> BaseResponse<LoginUserRsp> {
    override suspend fun invoke() = loadAccount()
}
