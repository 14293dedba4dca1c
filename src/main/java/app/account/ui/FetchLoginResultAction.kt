/*
 * Gets UserApi from ServiceLocator, sends a visitor login request and returns the response's data,
 * which may be null.
 */
package app.account.ui

import com.selnetix.xiaoyu.data.LoginResultRsp
import app.service.ServiceLocator

/**
 * 【请求：登录】返回 `LoginResultRsp`
 */
object FetchLoginResultAction {

    suspend fun run(): LoginResultRsp? {
        val userApi = ServiceLocator.get(UserApi::class.java)

        return userApi.loginVisitor().data
    }
}
