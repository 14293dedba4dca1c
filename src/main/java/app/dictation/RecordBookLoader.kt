/*
 * Fetches the record-book words for doneType and, when the fetch succeeds, hands the activity's
 * pager the missed words followed by the succeeded words. It then reselects the current tab so the
 * page redraws. RecordBookLoader wraps this as a suspend function of CoroutineScope so callers can
 * launch it.
 */
package app.dictation

import com.selnetix.xiaoyu.common.network.safeApiCall
import com.selnetix.xiaoyu.data.AiDictationRecordRsp
import com.selnetix.xiaoyu.record.DictationRecordBookActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadRecordBook(doneType: String, activity: DictationRecordBookActivity) {
    val rsp = safeApiCall { fetchRecordSuspend(doneType) } as AiDictationRecordRsp?
    if (rsp != null) {
        val tabCount = DictationRecordBookActivity.DEFAULT_TAB_INDEX
        // The order sets the pages: index 0 holds missed words, index 1 succeeded words.
        val wordSets = listOf(rsp.miss_words, rsp.succ_words)
        val adapter = activity.getPagerAdapter()
        adapter.setData(wordSets)
        activity.selectTab(activity.currentTab, true)
    }
}

/** Launchable form of [loadRecordBook], as the Java callers construct it. */
class RecordBookLoader(
    private val doneType: String,
    private val activity: DictationRecordBookActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadRecordBook(doneType, activity)
    }
}
