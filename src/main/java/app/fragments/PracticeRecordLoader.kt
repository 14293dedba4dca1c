package app.fragments

import com.selnetix.xiaoyu.data.AiPracticeRecordListRsp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads a page of practice records and reports them to the binder.
 */
internal class PracticeRecordLoader(
    private val binder: LearnRecordFragment,
    private val requestKey: String?
) : suspend (CoroutineScope) -> Unit {

    /** The form ScreenRouter launches (the continuation argument is unused). */
    constructor(binder: LearnRecordFragment, requestKey: String?, completion: Continuation<*>?) : this(binder, requestKey)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The fetch runs on the IO dispatcher; the adapter and footer updates below run back on
        // the caller's dispatcher.
        val response: AiPracticeRecordListRsp? = withContext(Dispatchers.IO) { fetchRecordPage(requestKey) }
        if (response != null) {
            // A null or empty key means a first page, so the list is replaced rather than appended
            // to.
            if (requestKey == null || requestKey.isEmpty()) {
                binder.recordAdapter.submit(response.pageList)
                binder.binding.recordList.post(RecordRefreshTask(binder, 1))
            } else {
                binder.recordAdapter.append(response.pageList)
            }
            binder.lastKey = response.pageKey
            // An empty page ends paging even if the response carried a key.
            if (response.pageList.isNullOrEmpty()) {
                binder.lastKey = null
            }
        }
        // The footer learns the item count and whether another page may be loaded; after a failed
        // page it waits to be shown again.
        if (response == null) binder.footerAdapter.setIdle() else binder.footerAdapter.update(
            binder.recordAdapter.items.size,
            binder.lastKey != null && binder.lastKey!!.isNotEmpty()
        )
        // Cleared on every path, including a null response, so a later load can start.
        binder.loadJob = null
    }
}
