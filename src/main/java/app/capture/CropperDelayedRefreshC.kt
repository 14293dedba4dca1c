package app.capture

import com.canhub.cropper.CropImageView
import com.selnetix.xiaoyu.capture.CropperActivity

class CropperDelayedRefreshC(
    private val activity: CropperActivity,
    private val view: CropImageView,
    private val step: Int
) {
    /**
     * Waits 20 ms, then recentres the crop rect with the step reduced by one.
     */
    suspend fun refresh() {
        com.melveren.org.chromium.base.i_2.o(20L)
        activity.setCenteredCropRect(view, step - 1)
    }
}
