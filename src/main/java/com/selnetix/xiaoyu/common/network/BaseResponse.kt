package com.selnetix.xiaoyu.common.network

import annotation.Preserve
import api.ApiResponse

/**
 * 服务器请求返回接口及接口相关数据封装
 */
@Preserve
data class BaseResponse<T>(
    private val code: Int,
    private val data: T,
    private val msg: String?
) : ApiResponse<T> {

    override fun getCode(): Int = code

    override fun getData(): T = data

    override fun getMessage(): String? = msg

    /**
     * Only code 0 counts as success; any other code, negative ones included, is a failure.
     */
    override fun isSuccess(): Boolean = code == 0
}
