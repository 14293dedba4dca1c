package velrobex

import app.practice.RandomJitter
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexTtsViewModel
import com.melveren.org.chromium.base.o
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Poll TTS speaking state and publish volume values from [recorder]. */
suspend fun VelroBexTtsViewModel.pollTtsVolume(recorder: RandomJitter) {
    // One value is published before the state check, so at least one amplitude appears even if
    // speaking already ended.
    volumeState.value = recorder.nextAmplitude()
    o(100)
    while (VelroBexStateViewModel.isSpeakingState(state.get())) {
        volumeState.value = recorder.nextAmplitude()
        o(100)
    }
    // The volume resets to zero and the callback is cleared only after speaking stops.
    volumeState.value = 0.0f
    ttsCallback = null
}

/** Launchable form of [pollTtsVolume], as the Java callers construct it. */
class TtsVolumePoller(private val vm: VelroBexTtsViewModel, private val recorder: RandomJitter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { vm.pollTtsVolume(recorder) }
}
