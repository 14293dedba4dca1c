/*
 * A suspend block that appends one line per evaluator result to a cache file named after the
 * current user. Each line holds the scene id, generation-sequence and the raw result string,
 * separated by spaces.
 */
package velrobex

import app.account.ui.AccountSession
import app.events.AppHost
import com.iflytek.cloud.EvaluatorResult
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexEvaluatorViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Appends one raw evaluator result, tagged with the evaluation round it belongs to (generation and
 * sequence of [viewModel]), to the per-user result file that [EvaluatorResultSaver] uploads.
 */
class EvaluatorResultLambda(
    private val viewModel: VelroBexEvaluatorViewModel,
    private val generation: Int,
    private val sequence: Int,
    private val result: EvaluatorResult,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no signed-in account, userNo is null and the template writes the text null into the
        // file name. All such results share one file.
        val userNo = AccountSession.currentAccount?.userNo
        val file = File(AppHost.instance.cacheDir(), "EvaluatorResult_$userNo")
        // appendText opens, writes and closes the file on every call, and creates it when missing.
        // Example: scene 12, generation 3 and sequence 1 give a line that starts 12 3-1.
        file.appendText("${viewModel.startRsp.scene_id} $generation-$sequence ${result.resultString}\n")
    }
}
