package app.ai.talk

import com.selnetix.xiaoyu.ai.manager.VelroBexStatusManager
import com.melveren.org.chromium.base.i_2

/**
 * After 200ms, posts status event 13 with a final argument of 30.
 */
internal suspend fun PostStatusUpdateTask(statusManager: VelroBexStatusManager) {
        i_2.o(200)
        statusManager.onEvent(VelroBexStatusEvent(13, null, null, 30))
    }
