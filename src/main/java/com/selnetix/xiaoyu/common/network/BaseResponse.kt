/*
 * Holds a server reply's code, data and message and serves them through ApiResponse, with code 0
 * meaning success.
 */
package com.selnetix.xiaoyu.common.network

import annotation.Preserve
import remote.ApiResponse

/**
 * 服务器请求返回接口及接口相关数据封装
 */
@Preserve
data class BaseResponse<T>(
    @get:JvmName("code") val code: Int = 0,
    @get:JvmName("data") val data: T? = null,
    @get:JvmName("msg") val msg: String? = null
) : ApiResponse<T> {

    /** The server's message (msg). */
    @get:JvmName("message")
    val message: String?
        get() = msg

    /**
     * JvmName keeps this getter from clashing with the isSuccess() override, which applies the
     * same code 0 test.
     */
    @get:JvmName("success")
    val isSuccess: Boolean
        get() = code == 0

    override fun getCode(): Int = code

    override fun getData(): T? = data

    override fun getMessage(): String? = msg

    override fun isSuccess(): Boolean = code == 0
}
