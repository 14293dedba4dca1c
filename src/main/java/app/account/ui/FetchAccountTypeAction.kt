/*
 * Gets UserApi from ServiceLocator, calls destroyAccount and returns the response's data, which
 * may be null.
 */
package app.account.ui

import app.service.ServiceLocator

/**
 * 个人信息 - 注销账号 请求
 */
object FetchAccountTypeAction {

    suspend fun run(): Unit? {
        val userApi = ServiceLocator.get(UserApi::class.java)
        return userApi.destroyAccount().data
    }
}
