/*
 * History item in which every field except created_ts may be null.
 */
package com.selnetix.xiaoyu.data

/*
AI数学练习 - 历史记录信息
*/
data class AiPracticeMathRecordItem(
    val created_ts: Long,
    val title: String?,
    val body: String?,
    val scene_id: String?,
    val record_id: String?,
    val is_report_deleted: Boolean?,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var dateStr: String? = null
}
