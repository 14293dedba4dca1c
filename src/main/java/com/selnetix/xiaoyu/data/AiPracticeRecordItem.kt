/*
 * Holds one practice record and lets a result response replace its picture URL when the record ids
 * match.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeRecordItem (
    val record_id: String,
    val scene_id: String?,
    var word_pic_url: String?,
    val user_chapter: String?,
    val article_title: String?,
    val record_type: String?,
    val create_ts: Long?,
    val is_completed: Boolean,
    val words: List<String>?,
) {
    var cacheDateStr: String? = null

    /**
     * Returns true only on an id match; otherwise the record stays unchanged.
     */
    fun update(data: AiPracticeResultRsp): Boolean {
        if (data.record_id == record_id) {
            word_pic_url = data.result_image_url
            return true
        }
        return false
    }
}
