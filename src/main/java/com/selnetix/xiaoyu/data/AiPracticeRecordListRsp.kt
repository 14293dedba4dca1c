/*
 * Exposes a record list response as a page, with ref_id as the page key and records as the items.
 */
package com.selnetix.xiaoyu.data

import paging.PageData

data class AiPracticeRecordListRsp constructor(
    val ref_id: String?,
    val records: List<AiPracticeRecordItem>? = null
): PageData {
    override val pageKey: String?
        get() = ref_id
    override val pageList: List<AiPracticeRecordItem>?
        get() = records
}
