/*
 * Kept data holder pairing a nullable phone region with a nullable phone number.
 */
package com.selnetix.xiaoyu.data

import androidx.annotation.Keep

@Keep
data class AccountPhoneInfo(
    val phone_region: String?,
    val phone: String?,
)
