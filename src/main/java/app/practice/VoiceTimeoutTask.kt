package app.practice

import com.selnetix.xiaoyu.utils.AsrInputViewModel
import kotlinx.coroutines.delay
import kotlin.math.max

internal class VoiceTimeoutTask(private val delayMillis: Long, private val vm: AsrInputViewModel) {
    suspend fun run() {
        // Waits the remaining time minus one tick, but never less than timeoutMillis, before
        // flushing audio.
        val d = max(delayMillis - vm.tickMillis, vm.timeoutMillis)
        delay(d)
        vm.flushAudio()
    }
}
