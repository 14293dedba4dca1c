/*
 * Fetches reading books with a null keyword and 10, returning only the data part; any exception is
 * logged and turned into null.
 */
package app.companion.ui

import app.home.ApiService
import com.selnetix.xiaoyu.data.ReadingBooksRsp
import app.crop.util.Logger2
import app.service.ServiceLocator

internal class FetchBooksQuietTask {
    suspend operator fun invoke(): ReadingBooksRsp? {
        return try {
            ServiceLocator.get(ApiService::class.java).getReadingBooks(null, 10).data
        } catch (e: Exception) {
            Logger2.logError(e)
            null
        }
    }
}
