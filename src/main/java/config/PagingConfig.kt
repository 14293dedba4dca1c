/*
 * Holds a paged list's fixed first key and page size. Subclasses supply request, the suspending
 * call that fetches the page for a key and size.
 */
package config

import com.selnetix.xiaoyu.common.network.BaseResponse
import paging.PageData

/**
 * Settings of a paged list: the key of its first page, the page size, and how one page is asked
 * from the server (the key of the page wanted, null for the first).
 */
abstract class PagingConfig(
    val initialKey: String?,
    val pageSize: Int,
) {
    abstract suspend fun request(key: String?, pageSize: Int): BaseResponse<out PageData>
}
