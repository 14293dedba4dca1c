/*
 * Wraps the name in a NamePinyinReq and sends it through UserApi's getNamePinyin. It returns the
 * whole ApiResponse rather than only its data field.
 */
package app.account.ui

import remote.ApiResponse
import com.selnetix.xiaoyu.data.NamePinyinReq
import com.selnetix.xiaoyu.data.NamePinyinRsp
import app.service.ServiceLocator

/**
 * 请求姓名对应的拼音
 */
object FetchNamePinyinAction {

    suspend fun run(name: String): ApiResponse<NamePinyinRsp>? {
        val userApi = ServiceLocator.get(UserApi::class.java)
        return userApi.getNamePinyin(NamePinyinReq(name))
    }
}
