/*
 * Coroutine body that moves the recorder's ScaleAnimator toward a target scale picked from the
 * view model's camera state.
 */
package app.ai.talk

import app.practice.upload.ScaleAnimator
import com.selnetix.xiaoyu.ai.manager.VelroBexBindManager
import com.melveren.org.chromium.base.i_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class AnimateBindProgressTask(private val bindManager: VelroBexBindManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
                i_2.o(20)
                (bindManager.recorderLazy.value as ScaleAnimator).apply {
                    // Target is 1.0 while the camera is open, otherwise the animator's minScale.
                    toValue = if (bindManager.viewModel.cameraOpen) 1.0f else minScale
                    // A started or running animator is only cancelled, leaving scaleFactor
                    // unchanged; an idle one gets toValue sent to its listener and set directly.
                    if (animator.isStarted || animator.isRunning) animator.cancel()
                    else {
                        listener(toValue)
                        scaleFactor = toValue
                    }
                }
            }
}
