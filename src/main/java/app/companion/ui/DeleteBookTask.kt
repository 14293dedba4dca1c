/*
 * Calls regainReadingBook for a book from the history screen and, on success, emits a
 * FileUploadRequest on AppHost.eventFlow and then closes the activity.
 */
package app.companion.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.events.AppHost
import app.home.ApiService
import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity
import com.selnetix.xiaoyu.data.DeleteReLearnBookReq
import app.service.ServiceLocator

internal class DeleteBookTask(
    private val bookId: String?,
    private val activity: ReadingHistoryBookActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form ReadingCardActionHandler launches: `new DeleteBookTask(bookId, activity, null)`. */
    constructor(bookId: String?, activity: ReadingHistoryBookActivity, completion: Continuation<*>?) : this(bookId, activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        // Any exception, including a failed network call, ends the task with no message and leaves
        // the activity open.
        try {
            val response =
                ServiceLocator.get(ApiService::class.java).regainReadingBook(DeleteReLearnBookReq(bookId.orEmpty()))
            // A failed response also returns early, so neither the event nor finish runs.
            if (!response.isSuccess) return

            AppHost.eventFlow.emit(FileUploadRequest())
            activity.finish()
        } catch (_: Exception) {
        }
    }
}

