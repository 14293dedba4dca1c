/*
 * Fetches the practice report for recordId through fetchStringCoroutine. If safeRequest yields
 * one, it opens MathProblemPracticeResultActivity from the history activity, passing the report as
 * the PARAMS_DATA extra.
 */
package ai.practice

import android.app.Dialog
import android.content.Intent
import app.network.NetworkUtils
import com.selnetix.xiaoyu.maths.MathPracticeHistoryActivity
import com.selnetix.xiaoyu.maths.MathProblemPracticeResultActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun resultNavigationCoroutine(
    dialog: Dialog?,
    recordId: String,
    activity: MathPracticeHistoryActivity,
) {
    val result = NetworkUtils.safeRequest { fetchStringCoroutine(recordId) }
    // A null result opens no screen, yet the dialog below is dismissed either way.
    if (result != null) {
        val intent = Intent(activity, MathProblemPracticeResultActivity::class.java)
        intent.putExtra("PARAMS_DATA", result)
        activity.startActivity(intent)
    }
    dialog?.dismiss()
}

/** Launchable form of [resultNavigationCoroutine], as the Java callers construct it. */
internal class ResultNavigationCoroutine(private val dialog: Dialog?, private val recordId: String, private val activity: MathPracticeHistoryActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { resultNavigationCoroutine(dialog, recordId, activity) }
}
