package app.composition.ui

import com.selnetix.xiaoyu.res.R
import com.selnetix.xiaoyu.composition.CompositionAttentionViewModel
import com.melveren.org.chromium.base.i_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Cycles the voice icon through its three frames until cancelled.
suspend fun voiceIconAnimator(v: CompositionAttentionViewModel) {
    // First frame appears after 300 ms; frames then advance every 300 ms.
    i_2.o(300L)
    var i = 0
    while (true) {
        val nextIcon = when (i) {
            1 -> R.drawable.app_ic_voice_black1
            2 -> R.drawable.app_ic_voice_black2
            else -> R.drawable.app_ic_voice_black0
        }
        v.iconState.value = nextIcon
        // Index wraps 0, 1, 2, 0, so frames repeat in order forever.
        i = (i + 1) % 3
        i_2.o(300L)
    }
}

/** Launchable form of [voiceIconAnimator], as the Java callers construct it. */
class VoiceIconAnimator(
    private val v: CompositionAttentionViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        voiceIconAnimator(v)
    }
}
