/*
 * After a short pause, clears the fragment's scroll marker, refreshes its title from the loaded
 * list and drops its load job reference.
 */
package app.textbook.select

import com.selnetix.xiaoyu.data.TextbookItem
import kotlinx.coroutines.delay

/** 加载完教材后重置状态 */
private suspend fun TextbookSelectFragment<*>.resetState(contentList: List<TextbookItem>) {
    // A cancellation during this 50 ms pause skips every reset step below, leaving loadJob set.
    delay(50)
    lastVisiblePosition = -1
    TextbookSelectFragment.updateLayoutTitle(this, contentList)
    loadJob = null
}

/** Launchable form of [resetState], as ChangeCollector starts it once a load has changed rows. */
class ResetStateCoroutine(
    private val fragment: TextbookSelectFragment<*>,
    private val contentList: C5.o_2,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.resetState(contentList.a as List<TextbookItem>)
}
