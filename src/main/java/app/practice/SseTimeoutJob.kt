/*
 * A one-shot timer in the form of a suspend function of a coroutine scope: once launched, it
 * sleeps for the given time and then ends the view model's stream.
 */
package app.practice

import com.selnetix.xiaoyu.utils.SseListenerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The stream's timeout: when [timeoutMillis] pass before the job is cancelled (a new schedule or
 * the view model's end cancels it), the stream is given up through the view model's onComplete.
 */
class SseTimeoutJob(
    private val timeoutMillis: Long,
    private val viewModel: SseListenerViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form SseListenerViewModel.scheduleRetry launches (the continuation argument is unused). */
    constructor(timeoutMillis: Long, viewModel: SseListenerViewModel, completion: Continuation<*>?) : this(timeoutMillis, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        // Runs only if the delay finished without cancellation. A timeout of zero or less
        // completes without waiting.
        viewModel.onComplete()
    }
}
