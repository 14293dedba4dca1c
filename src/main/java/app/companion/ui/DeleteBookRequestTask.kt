/*
 * Sends a delete request for one reading book through the ApiService from ServiceLocator and shows
 * an error message when the response reports failure; success is silent.
 */
package app.companion.ui

import app.common.AppUtils
import app.home.ApiService
import com.selnetix.xiaoyu.data.DeleteReLearnBookReq
import app.service.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class DeleteBookRequestTask(private val bookId: String) : suspend (CoroutineScope) -> Unit {
    /** The form ReadingActionHandler launches: `new DeleteBookRequestTask(bookId, null)`; a missing id sends "". */
    constructor(bookId: String?, completion: Continuation<*>?) : this(bookId.orEmpty())

    /**
     * Runs as a coroutine block; the scope is ignored and the work goes to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        val res = ServiceLocator.get(ApiService::class.java).deleteReadingBook(DeleteReLearnBookReq(bookId))
        if (!res.isSuccess) {
            AppUtils.showMessage("网络异常")
        }
    }
}
