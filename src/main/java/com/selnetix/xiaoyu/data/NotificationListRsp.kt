package com.selnetix.xiaoyu.data

import paging.PageData

/**
 * 通知列表响应
 *
 * 实现 [PageData] 接口，以 ref_id 作为分页键。
 */
data class NotificationListRsp(
    val ref_id: String? = null,
    val list: List<NotificationListItem>? = null
) : PageData {
    /**
     * Null ref_id leaves the page key null, as does a missing list.
     */
    override val pageKey get() = ref_id
    override val pageList get() = list
}
