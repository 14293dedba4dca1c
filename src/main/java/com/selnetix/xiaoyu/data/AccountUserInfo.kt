/*
 * Kept data holder for an account user's number, names, avatar and two volume strings, with gender
 * and grade fields defaulting to zero.
 */
package com.selnetix.xiaoyu.data

import androidx.annotation.Keep

@Keep
data class AccountUserInfo(
    val user_no: Int,
    val nickname: String?,
    val name_pinyin: String?,
    val avatar: String?,
    val resouce_cn_volume: String?,
    val resouce_en_volume: String?,
    val gender: Int = 0,
    val grade_type: Int = 0,
    val grade_no: Int = 0,
)
