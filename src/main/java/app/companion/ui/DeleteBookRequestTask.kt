package app.companion.ui

import app.common.AppUtils
import app.home.ApiService
import com.selnetix.xiaoyu.data.DeleteReLearnBookReq
import core.ServiceLocator

internal class DeleteBookRequestTask(private val bookId: String?) {
    suspend operator fun invoke() {
        val res = ServiceLocator.get(ApiService::class.java).deleteReadingBook(DeleteReLearnBookReq(bookId))
        // Only an unsuccessful response shows the message; a thrown exception is not caught here
        // and reaches the caller.
        if (!res.isSuccess) {
            AppUtils.showMessage("网络异常")
        }
    }
}
