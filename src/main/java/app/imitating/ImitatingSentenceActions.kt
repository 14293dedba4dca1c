/*
 * Handles two actions of the sentence-confirm screen, chosen by action: 0 checks the typed
 * sentence and starts a practice through the activity's view model, and any other value fetches a
 * generated sentence from the API. The generate path reads and writes the activity's history queue
 * of timestamps, which limits how often requests run, together with maxItems.
 */
package app.imitating

import androidx.lifecycle.lifecycleScope
import app.common.AppUtils
import app.service.ServiceLocator
import app.home.ApiService
import app.util.withRetry
import app.velrobex.model.AiPracticeStateHolder
import com.selnetix.xiaoyu.sentence.ImitatingSentenceConfirmActivity
import kotlinx.coroutines.launch

class ImitatingSentenceActions(
    private val activity: ImitatingSentenceConfirmActivity,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                val sentence = activity.binding.input.text?.trim()?.toString()
                if (sentence.isNullOrEmpty()) {
                    AppUtils.showMessage("请提供原句")
                    return
                }

                // Length is counted after trimming, so 4 characters are refused and 5 pass; no
                // upper limit is checked here.
                if (sentence.length < 5) {
                    AppUtils.showMessage("至少输入5-50个字")
                    return
                }

                val practiceStartParams = activity.startRequest.copy(
                    record_id = AiPracticeStateHolder.newUuid(),
                    content = sentence
                )
                activity.lifecycleScope.launch {
                    activity.viewModel.startPractice(practiceStartParams, true)
                }
                return
            }

            else -> {
                // 防止频繁生成: 达到次数上限时, 最早一次生成距今需超过 30 秒
                val history = activity.history
                if (history.size >= activity.maxItems) {
                    val earliest = history.firstOrNull() ?: 0L
                    // With a full history whose oldest entry is 10 s old, 10000 < 30000, so the
                    // request is refused.
                    if (System.currentTimeMillis() - earliest < 30 * 1000) {
                        AppUtils.showMessage("生成频繁，请稍后再试")
                        return
                    }
                }

                activity.lifecycleScope.launch {
                    // A null result leaves the input and history unchanged.
                    withRetry {
                        ServiceLocator.instance.get(ApiService::class.java)
                            .getChImitationSentence(activity.sentence)
                    }?.let {
                        activity.sentence = it.ref_id
                        activity.binding.input.setText(it.sentence)
                        // The cursor goes to the end of the text, but not past maxLength.
                        activity.binding.input.setSelection(
                            it.sentence.length.coerceAtMost(activity.maxLength)
                        )

                        with(history) {
                            add(System.currentTimeMillis())

                            // Drops entries from the head, so only the newest maxItems timestamps
                            // stay for the next check.
                            while (history.size > activity.maxItems) {
                                poll()
                            }
                        }
                    }
                }
            }
        }
    }
}
