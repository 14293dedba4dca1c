package velrobex

import app.account.ui.AccountSession
import app.events.AppHost
import app.practice.LogUploader
import s5.s_2
import java.io.File

/** Hand the per-user evaluator result file in the cache directory to [LogUploader]. */
suspend fun saveEvaluatorResult() {
    val userNo = AccountSession.currentAccount?.userNo
    // Without a signed-in account the name ends in "null", so all such sessions share one file.
    val file = File(AppHost.cacheDir(), "EvaluatorResult_$userNo")
    LogUploader.LOG_INSTANCE.uploadLogs(file, s_2.a, null)
}
