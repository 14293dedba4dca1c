package app.ai.talk

import com.selnetix.xiaoyu.ai.manager.VelroBexBindManager
import com.melveren.org.chromium.base.i_2

internal suspend fun AnimateBindProgressTask(bindManager: VelroBexBindManager) {
                i_2.o(20)
                bindManager.scaleAnimatorLazy.value.apply {
                    // Target is 1.0 when the original scale is kept, otherwise the full scale.
                    targetScale = if (bindManager.config.keepOriginalScale) 1.0f else fullScale
                    // A running animation is only cancelled; the scale is applied directly only
                    // when idle.
                    if (animator.isStarted || animator.isRunning) animator.cancel()
                    else {
                        listener(targetScale)
                        baseScale = targetScale
                    }
                }
            }
