/*
 * Sends a query built from a fresh random UUID, the given word and the page's word to
 * ApiService.queryEnWord. It then appends any response to the page's entries, tells the activity
 * to show them at the page's position, stamps page.sequence with the current time and dismisses
 * the dialog.
 */
package app.fenmenia

import android.app.Dialog
import app.home.ApiService
import app.service.ServiceLocator
import app.network.safeRequest as apiRequest
import com.selnetix.xiaoyu.data.FenmeNiaReq
import com.selnetix.xiaoyu.word.FenmeNiaActivity
import java.util.UUID

class WordQueryDialogUpdate(
    private val page: PageInfo,
    private val dialog: Dialog?,
    private val word: String,
    private val activity: FenmeNiaActivity
) {
    suspend fun update() {
        val rsp = apiRequest {
            val apiService = ServiceLocator.get(ApiService::class.java)
            apiService.queryEnWord(
                FenmeNiaReq(
                    UUID.randomUUID().toString(),
                    word,
                    page.word
                )
            )
        }
        // Results are appended to the existing entries without clearing them
        rsp?.let {
            FenmeNiaActivity.addWordItems(activity, page.entries, it)
            FenmeNiaActivity.onWordItemsLoaded(activity, page.position, page.entries)
        }
        // This and the dismiss run even when rsp is null, so the dialog closes after a failed
        // query too.
        page.sequence.set(System.currentTimeMillis())
        dialog?.dismiss()
    }

}
