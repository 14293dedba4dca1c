package com.selnetix.xiaoyu.data

/**
 * 登录令牌响应数据。
 *
 * @property jwt_token JWT 令牌
 * @property jwt_refresh_seconds 令牌刷新时间（秒）
 */
data class LoginTokenRsp(
    val jwt_token: String,
    val jwt_refresh_seconds: Long
)
