package app.common

import adapter.StatusAdapter

internal suspend fun LoadMoreController.loadPageCoroutine(pageToken: String?) {
    var count = 0
    var hasMore = true

    // A null result from requestPage (a failed page) leaves page unchanged, and the status row
    // waits to be shown again before it asks for the page once more.
    val reply = withLimit(false) { requestPage(pageToken) }
    reply?.let { result ->
        if (!pageToken.isNullOrEmpty()) {
            count = result.pageList?.size ?: 0
        } else {
            count = result.pageList?.size ?: 0
        }

        @Suppress("UNCHECKED_CAST")
        (emptyView as suspend (Boolean, List<*>?) -> Unit)(pageToken.isNullOrEmpty(), result.pageList)
        // A first page (null or empty token) resets the running count; later pages add to it, e.g.
        // 20 then 15 gives 15 for a new first page, 35 when appended.
        if (pageToken.isNullOrEmpty()) this.page = count else this.page += count

        query = result.pageKey
        hasMore = count > 0
    }

    if (reply == null && moreAdapter is StatusAdapter) (moreAdapter as StatusAdapter).setIdle()
    else moreAdapter.onLoadFinished(this.page, hasMore)
    // Clearing the search job after notifying the adapter lets the next load start.
    searchJob = null
}
