package app.ai.talk

import android.content.res.Configuration
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager
import com.melveren.org.chromium.base.i_2

/**
 * Waits 16ms, roughly one frame, before applying the new configuration.
 */
internal suspend fun ApplyConfigurationTask(rootManager: VelroBexRootManager, newConfig: Configuration) {
            i_2.o(16)
            rootManager.onConfigurationChanged(false, newConfig)
        }
