package app.companion.ui

import app.network.safeApiCall
import com.bytedance.common.wschannel.utils.ViewBindingUtils
import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity
import ai.practice.view.ReadingPlanCardBinding

internal class LoadBooksTask(
    private val keyword: String?,
    private val activity: ReadingHistoryBookActivity
) {
    suspend operator fun invoke() {
        val data = safeApiCall { FetchBooksTask(keyword)() }
        // The title is set only on success, before the list is built.
        if (data != null) {
            activity.bookTitle = data.ref_id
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
            // A null or empty keyword means a fresh first load, so the list is replaced; otherwise
            // results are appended as a further page.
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
            // The footer gets the total item count and whether this page returned anything, so an
            // empty page reads as the end.
            activity.cardAdapter.value.update(activity.headerAdapter.items.size, books.isNotEmpty())
        } else {
            // A null result from safeApiCall means the request failed, so the footer goes back to
            // idle.
            activity.cardAdapter.value.setIdle()
        }
    }
}
