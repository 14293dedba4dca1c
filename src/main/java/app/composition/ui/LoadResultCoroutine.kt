package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2ResultViewModel
import com.selnetix.xiaoyu.data.AiPracticeResultRsp
import app.composition.Composition2TextItem
import app.dialog.TypedItem
import com.selnetix.xiaoyu.common.network.safeApiCall
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import coroutines.StandaloneJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the practice report and fills the pending items with the result
 * or a status message, retrying while the report is still being generated.
 */
suspend fun loadResultCoroutine(v: Composition2ResultViewModel, topicText: String) {
    val data = safeApiCall(true) { fetchResultCoroutine(topicText) } as AiPracticeResultRsp?

    val pendingItems = v.pendingItems
    // Clearing first means every path below leaves exactly one status item or the bound result.
    pendingItems.clear()

    if (data == null) {
        // A failed or empty reply shows a generic service error text; safeApiCall has already
        // shown the server's message.
        val msg = "服务异常"
        pendingItems.add(TypedItem(0, Composition2TextItem(msg)))
    } else {
        when (data.status) {
            "complete", "revised" -> {
                v.prompt = data.title
                v.userId = data.ai_composition_result?.grade_no
                v.resultRsp = data
                v.bindResult(data)
            }

            "waiting", "uncompleted" -> {
                // Pre-increment counts this attempt before checking, so at most two retries are
                // scheduled (counts 1 and 2).
                val retry = ++v.retryCount
                if (retry < 3) {
                    // Keeping the job on the view model lets callers cancel a pending retry.
                    v.loadJob =
                        StandaloneJob(v.viewModelScope.launch {
                            resultRetryCoroutine(v, topicText)
                        })
                }
                // The waiting message is shown even when no further retry is scheduled.
                pendingItems.add(TypedItem(0, Composition2TextItem("内容生成中，请稍后查看")))
            }

            else -> pendingItems.add(TypedItem(0, Composition2TextItem("没有生成相关报告")))
        }
    }

    // Loading state is reset on every outcome, including failures and retries.
    v.viewModelScope.launch { resetLoadingState(v) }
}

/** Launchable form of [loadResultCoroutine], as the Java callers construct it. */
class LoadResultCoroutine(
    private val v: Composition2ResultViewModel,
    private val topicText: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadResultCoroutine(v, topicText)
    }
}
