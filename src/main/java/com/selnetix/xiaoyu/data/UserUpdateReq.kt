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
) {
    /**
     * The form Java callers use for Kotlin's default arguments: the same values, then the mask of
     * those left to their defaults (bit i = parameter i) and an unused marker.
     */
    constructor(
        nickname: String?, name_pinyin: String?, avatar: String?, gender: Int?, grade_no: Int?, resouce_cn_volume: String?, resouce_en_volume: String?, grade_type: Int?, semester: Int?, mask: Int, marker: Any?,
    ) : this(
        if (mask and (1 shl 0) != 0) null else nickname,
        if (mask and (1 shl 1) != 0) null else name_pinyin,
        if (mask and (1 shl 2) != 0) null else avatar,
        if (mask and (1 shl 3) != 0) null else gender,
        if (mask and (1 shl 4) != 0) null else grade_no,
        if (mask and (1 shl 5) != 0) null else resouce_cn_volume,
        if (mask and (1 shl 6) != 0) null else resouce_en_volume,
        if (mask and (1 shl 7) != 0) null else grade_type,
        if (mask and (1 shl 8) != 0) null else semester,
    )
}
