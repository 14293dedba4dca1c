/*
 * Binds a phone by passing the phone-and-code request to UserApi.bindPhone and returning its
 * untyped response.
 */
package app.account.ui

import com.selnetix.xiaoyu.data.PhoneCodeReq
import remote.ApiResponse
import app.service.ServiceLocator

suspend fun bindPhoneCodeTask(request: PhoneCodeReq): ApiResponse<*> {
    val api = ServiceLocator.instance.create(UserApi::class.java)
    return api.bindPhone(request)
}
