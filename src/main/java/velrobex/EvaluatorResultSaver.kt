package velrobex

import app.account.ui.AccountSession
import app.events.AppHost
import app.practice.LogUploader
import s5.s_2
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hand the per-user evaluator result file in the cache directory to [LogUploader]. */
suspend fun saveEvaluatorResult() {
    val userNo = AccountSession.currentAccount?.userNo
    // Without a signed-in account the name ends in "null", so all such sessions share one file.
    val file = File(AppHost.instance.cacheDir(), "EvaluatorResult_$userNo")
    LogUploader.uploadLogs(file, s_2.a, null)
}

/** Launchable form of [saveEvaluatorResult], as the Java callers construct it. */
class EvaluatorResultSaver(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { saveEvaluatorResult() }
}
