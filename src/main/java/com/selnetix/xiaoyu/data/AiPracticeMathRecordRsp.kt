/*
 * Adapts the record response to PageData, exposing ref_id as page key and list as items.
 */
package com.selnetix.xiaoyu.data

import paging.PageData

data class AiPracticeMathRecordRsp(
    val ref_id: String?,
    val list: List<AiPracticeMathRecordItem>?
) : PageData {
    override val pageKey: String?
        get() = ref_id

    override val pageList: List<AiPracticeMathRecordItem>?
        get() = list
}
