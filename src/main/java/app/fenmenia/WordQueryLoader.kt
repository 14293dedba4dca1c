/*
 * Asks ApiService.queryEnWord for "meaning" of the page's word under a fresh UUID, swaps the
 * page's entries for the result, has the activity show them at the page's position, and then
 * stores the current time in page.sequence.
 */
package app.fenmenia

import app.home.ApiService
import app.service.ServiceLocator
import app.network.safeRequest as apiRequest
import com.selnetix.xiaoyu.data.FenmeNiaReq
import com.selnetix.xiaoyu.word.FenmeNiaActivity
import java.util.UUID

class WordQueryLoader(
    private val page: PageInfo,
    private val activity: FenmeNiaActivity
) {
    suspend fun load() {
        val rsp = apiRequest {
            val apiService = ServiceLocator.get(ApiService::class.java)
            apiService.queryEnWord(
                FenmeNiaReq(
                    UUID.randomUUID().toString(),
                    "meaning",
                    page.word
                )
            )
        }
        rsp?.let {
            // Clearing first means a repeated load replaces rather than duplicates entries; a null
            // rsp leaves the old entries in place.
            page.entries.clear()
            FenmeNiaActivity.addWordItems(activity, page.entries, it)
            FenmeNiaActivity.onWordItemsLoaded(activity, page.position, page.entries)
        }
        page.sequence.set(System.currentTimeMillis())
    }
}
