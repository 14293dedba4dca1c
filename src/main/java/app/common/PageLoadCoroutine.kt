package app.common

internal suspend fun LoadMoreController.loadPageCoroutine(pageToken: String?) {
    var count = 0
    var hasMore = true

    // A null result from requestPage leaves hasMore true and page unchanged, so the adapter is
    // still told more may follow.
    withLimit(false) { requestPage(pageToken) }?.let { result ->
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

    moreAdapter.onLoadFinished(this.page, hasMore)
    // Clearing the search job after notifying the adapter lets the next load start.
    searchJob = null
}
