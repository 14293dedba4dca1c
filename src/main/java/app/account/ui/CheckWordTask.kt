/*
 * Wraps text in a CheckWordReq and posts it to the sensitive-word check, returning the untyped
 * response for the caller to inspect.
 */
package app.account.ui

import com.selnetix.xiaoyu.data.CheckWordReq
import remote.ApiResponse
import app.service.ServiceLocator

suspend fun checkWordTask(text: String): ApiResponse<*> {
    val api = ServiceLocator.instance.create(UserApi::class.java)
    val request = CheckWordReq(text)
    return api.checkSensitiveWord(request)
}
