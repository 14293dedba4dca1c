/*
 * Holds the phone number to send a captcha to, with region defaulting to "86".
 */
package com.selnetix.xiaoyu.data

data class SendCaptchaReq(
    val region: String = "86",
    val phone: String
)
