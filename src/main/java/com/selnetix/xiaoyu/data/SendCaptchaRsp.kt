/*
 * Wraps a single nullable code string, so callers must handle a missing value.
 */
package com.selnetix.xiaoyu.data

data class SendCaptchaRsp(
    val code: String?
)
