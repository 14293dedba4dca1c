/*
 * Builds the reading plan page. The plan and the book list are fetched in parallel and turned into
 * ReadingCompanionItem entries in activity.pendingItems. Those entries are then handed to the
 * pager adapter's submit.
 */
package app.companion.ui

import app.account.ui.AccountSession
import app.common.AppUtils
import com.bytedance.common.wschannel.utils.ViewBindingUtils
import com.selnetix.xiaoyu.companion.ReadingPlanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

internal class LoadPlanPageTask(private val activity: ReadingPlanActivity) : suspend (CoroutineScope) -> Unit {
    /** The form ReadingUiTask launches: `new LoadPlanPageTask(activity, null)`. */
    constructor(activity: ReadingPlanActivity, completion: Continuation<*>?) : this(activity)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Both async calls start before either await, so the two requests run at once in the
        // caller's scope; neither throws, because the quiet tasks return null on failure.
        val deferredPlan = scope.async { FetchPlanQuietTask()() }
        val deferredBooks = scope.async { FetchBooksQuietTask()() }
        val plan = deferredPlan.await()
        val books = deferredBooks.await()
        // Without a plan nothing is added or submitted, even if the books loaded.
        if (plan == null) {
            AppUtils.showMessage("网络错误")
            return
        }
        // With no signed-in account the nickname is empty.
        val nick = AccountSession.currentAccount?.nickname ?: ""
        val weeklyPlan = ReadingCompanionItem(
            1, ReadingCompanionPlan("“${plan.weekly_plan}”", nick), "reading_plan"
        )
        activity.pendingItems.add(weeklyPlan)
        // The weekly item is added only when weekly_status is present, so the page may hold types
        // 1 and 3 without 2.
        plan.weekly_status?.let {
            val weekly = ReadingCompanionItem(2, ReadingData(it), "weekly_reading")
            activity.pendingItems.add(weekly)
        }
        books?.let { data ->
            val list = data.books?.map { card ->
                val records =
                    card.records?.map { r ->
                        ReadingBookRecord(ViewBindingUtils.formatReadingTime(r.reading_time), r.achieve_txt)
                    }
                        .orEmpty()
                ReadingBookCard(
                    card.book_id,
                    card.book_title.orEmpty(),
                    ViewBindingUtils.formatDurationV2(card.reading_duration),
                    card.reading_count,
                    records
                )
            }.orEmpty()
            val libraryItem = ReadingCompanionItem(
                3, ReadingCompanionBook(list), "reading_book${System.currentTimeMillis()}"
            )
            activity.pendingItems.add(libraryItem)
        }
        (activity.`pagerAdapter$delegate`.value as ReadingCompanionAdapter).submit(activity.pendingItems)
    }
}
