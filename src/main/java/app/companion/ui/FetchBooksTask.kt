/*
 * Returns the raw getReadingBooks response for a keyword with 20; exceptions are not caught here,
 * so LoadBooksTask wraps the call in safeApiCall.
 */
package app.companion.ui

import app.home.ApiService
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.ReadingBooksRsp
import app.service.ServiceLocator

internal class FetchBooksTask(private val keyword: String?) {
    suspend operator fun invoke(): BaseResponse<ReadingBooksRsp> {
        return ServiceLocator.get(ApiService::class.java).getReadingBooks(keyword, 20)
    }
}
