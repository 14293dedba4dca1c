/*
 * Loads a page of reading books into ReadingHistoryBookActivity. The response is mapped into
 * ReadingBookCard items with formatted times. Those items then replace or extend the header
 * adapter's list, and the card adapter is told the new total and whether any books came back.
 */
package app.companion.ui

import com.selnetix.xiaoyu.common.network.safeApiCall
import com.bytedance.common.wschannel.utils.ViewBindingUtils
import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity
import ai.practice.view.ReadingPlanCardBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoadBooksTask(
    private val keyword: String?,
    private val activity: ReadingHistoryBookActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form ScreenRouter launches: `new LoadBooksTask(cursor, activity, null)`. */
    constructor(keyword: String?, activity: ReadingHistoryBookActivity, completion: Continuation<*>?) : this(keyword, activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val data = safeApiCall { FetchBooksTask(keyword)() }
        if (data != null) {
            // Stores ref_id as the activity cursor for the next request.
            activity.cursor = data.ref_id
            val books = data.books?.map { card ->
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
            // A null or empty keyword means a fresh load: the list is replaced and
            // ReadingUiTask(activity, 0) is posted on the secondary card; any other keyword
            // appends, e.g. keyword "" replaces while keyword "abc" appends.
            if (keyword.isNullOrEmpty()) {
                activity.headerAdapter.replace(books)
                (activity.binding as ReadingPlanCardBinding).secondaryCard.post(ReadingUiTask(
                    activity,
                    0
                )
                )
            } else {
                activity.headerAdapter.append(books)
            }
            activity.cardAdapter.value.update(activity.headerAdapter.items.size, books.isNotEmpty())
        } else {
            // When safeApiCall yields null, the card adapter is set idle and the list is left
            // unchanged.
            activity.cardAdapter.value.setIdle()
        }
    }
}
