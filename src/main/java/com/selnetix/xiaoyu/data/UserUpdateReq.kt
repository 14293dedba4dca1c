package com.selnetix.xiaoyu.data

/**
 * Every field defaults to null, so a caller sets just the fields it means to change.
 */
data class UserUpdateReq(
    var nickname: String? = null,
    var name_pinyin: String? = null,
    var avatar: String? = null,
    var gender: Int? = null,
    var grade_no: Int? = null,
    var resouce_cn_volume: String? = null,
    var resouce_en_volume: String? = null,
    var grade_type: Int? = null,
    var semester: Int? = null,
)
