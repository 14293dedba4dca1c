package com.selnetix.xiaoyu.data

/**
 * 日志签名请求
 */
data class LogSignReq(
    val filename: String,
    val content_type: String = "application/octet-stream",
    val ext_type: String = "zip"
)
