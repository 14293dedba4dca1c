package app.companion.ui

import app.events.AppHost
import app.home.ApiService
import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity
import com.selnetix.xiaoyu.data.DeleteReLearnBookReq
import core.ServiceLocator

internal class DeleteBookTask(
    private val bookId: String?,
    private val activity: ReadingHistoryBookActivity
) {
    suspend operator fun invoke() {
        try {
            val response =
                ServiceLocator.get(ApiService::class.java).regainReadingBook(DeleteReLearnBookReq(bookId))
            // On failure the activity stays open and no event is emitted.
            if (!response.isSuccess) return

            // The event is emitted before finishing so other screens hear of the change while this
            // one is still alive.
            AppHost.eventFlow.emit(FileUploadRequest())
            activity.finish()
        } catch (_: Exception) {
        }
    }
}
