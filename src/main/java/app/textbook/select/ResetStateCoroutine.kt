package app.textbook.select

import com.selnetix.xiaoyu.data.TextbookItem
import kotlinx.coroutines.delay

/** 加载完教材后重置状态 */
private suspend fun TextbookSelectFragment.resetState(contentList: List<TextbookItem>) {
    // The short delay lets the list settle before the title is recalculated.
    delay(50)
    lastVisiblePosition = -1
    updateLayoutTitle(contentList)
    // Clearing loadJob marks the load as finished.
    loadJob = null
}
