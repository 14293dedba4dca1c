/*
 * Waits, then flushes the view model's audio. The wait is delayMillis less one tick but never
 * under timeoutMillis; e.g. delayMillis 5000, tickMillis 1000 and timeoutMillis 3000 give
 * max(4000, 3000) = 4000 ms.
 */
package app.practice

import com.selnetix.xiaoyu.utils.AsrInputViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.math.max

internal class VoiceTimeoutTask(private val delayMillis: Long, private val vm: AsrInputViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java caller launches: `new VoiceTimeoutTask(delay, vm, null)`. */
    constructor(delayMillis: Long, vm: AsrInputViewModel, completion: Continuation<*>?) : this(delayMillis, vm)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val d = max(delayMillis - vm.tickMillis, vm.timeoutMillis)
        delay(d)
        vm.flushAudio()
    }
}
