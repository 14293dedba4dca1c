/*
 * Waits one tickMillis, then publishes the timer's current first value to partialText with the
 * flag true and cancels recording. The extra constructor accepts and ignores a trailing
 * Continuation.
 */
package app.practice

import com.selnetix.xiaoyu.utils.AsrInputViewModel
import core.Pair2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class VoiceResultTask(private val vm: AsrInputViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java caller launches: `new VoiceResultTask(vm, null)`. */
    constructor(vm: AsrInputViewModel, completion: Continuation<*>?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(vm.tickMillis)
        vm.partialText.value = Pair2(vm.timer.current()?.first, true)
        vm.cancelRecording()
    }
}
