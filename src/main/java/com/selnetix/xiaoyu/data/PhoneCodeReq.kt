/*
 * Phone number and SMS code; region defaults to "86" when omitted.
 */
package com.selnetix.xiaoyu.data

data class PhoneCodeReq(
    val region: String = "86",
    val phone: String,
    val sms_code: String
)
