/*
 * Turns two counters gathered on volumeStats into a volume level, emits it on volumeState and
 * moves state 31 to 35 once the level reaches 0.1. The loop keeps going while the state is a
 * listening state, or until timeoutUnitMs has passed since the last state change.
 */
package velrobex

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexAudioRecorderViewModel
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel
import com.melveren.org.chromium.base.o
import kotlin.math.log10
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Poll recorder volume while listening or until the state times out. */
suspend fun VelroBexAudioRecorderViewModel.pollAudioLevel() {
    volumeStats.lastTickMillis = 0
    volumeStats.intervalMillis = 0
    o(80)
    while (VelroBexStateViewModel.isListeningState(state.get()) ||
        System.currentTimeMillis() - stateChangeTime.get() < timeoutUnitMs
    ) {
        val ticks = volumeStats.lastTickMillis
        val div = volumeStats.intervalMillis
        // Resetting right after the read means each emitted level covers one pass only.
        volumeStats.lastTickMillis = 0
        volumeStats.intervalMillis = 0

        val volume = if (div > 0L && ticks > 0L) {
            // For example, ticks 400 and div 100 give log10(3) ≈ 0.477, squared and scaled to ≈
            // 0.013. Reaching 0.1 needs ticks/div of about 39.6 or more.
            val value = log10(1 + ticks.toDouble() / div / 2).toFloat()
            value * value * 0.0576f
        } else {
            0.0f
        }
        volumeState.emit(volume)

        if (state.get() == 31 && volume >= 0.1f) {
            changeState(35)
        }

        o(80)
    }
}

/** Launchable form of [pollAudioLevel], as the Java callers construct it. */
class AudioLevelPoller(private val vm: VelroBexAudioRecorderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { vm.pollAudioLevel() }
}
