/*
 * Holds a CropperActivity, a CropImageView and a step; refresh calls i_2.o(20L) and only
 * afterwards has the activity set a centered crop rect on that view, and invoke leaves its scope
 * unused.
 */
package app.capture

import com.canhub.cropper.CropImageView
import com.selnetix.xiaoyu.capture.CropperActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CropperDelayedRefreshC(
    private val activity: CropperActivity,
    private val view: CropImageView,
    private val step: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Launchable form (the Java caller hands it to the launch helper): runs [refresh]. */
    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        com.melveren.org.chromium.base.i_2.o(20L)
        // The activity receives step minus one, for example 2 when step is 3, and -1 when step is
        // 0.
        activity.setCenteredCropRect(view, step - 1)
    }
}
