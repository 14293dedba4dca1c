/*
 * Flow collector that writes each emission into the manager's middle hint TextView, then shows or
 * hides the hint from that same value.
 */
package app.ai.async

import android.widget.TextView
import com.selnetix.xiaoyu.ai.AiFollowSentenceManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each sentence to follow in the manager's middle hint; the hint is visible only while there
 * is a sentence.
 */
class FollowSentenceCollector(private val manager: AiFollowSentenceManager) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null emission clears the text and hides the hint; a value that is not a String throws
        // ClassCastException before any view changes.
        val text = value as String?
        (manager.middleHintView.value as TextView).text = text
        manager.showMiddleHint(!text.isNullOrEmpty())
    }
}
