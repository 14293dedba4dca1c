package app.practice

import com.selnetix.xiaoyu.utils.AsrInputViewModel
import kotlinx.coroutines.delay

internal class VoiceResultTask(private val vm: AsrInputViewModel) {
    suspend fun run() {
        // Waits one tick, publishes the latest text marked as final, then cancels recording.
        delay(vm.tickMillis)
        vm.partialText.value = Pair(vm.timer.latest()?.first, true)
        vm.cancelRecording()
    }
}
