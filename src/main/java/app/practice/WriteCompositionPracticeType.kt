package app.practice

import android.content.Context
import android.content.Intent
import com.selnetix.xiaoyu.ai.composition.AiCompositionManager
import com.selnetix.xiaoyu.composition.CompositionConfirmActivity
import com.selnetix.xiaoyu.composition.CompositionResultActivity
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity

/**
 * Composition writing scene: starts on the capture-source screen (photo, album or typed title);
 * the typed-title tab opens CompositionConfirmActivity through [createCompositionIntent].
 * The code names no scene id or title for it, so it carries none: start requests built from
 * [key] go out without a scene id until the id is known.
 */
object WriteCompositionPracticeType : PracticeType(
    null,
    null,
    CaptureSourcePracticeConfirmActivity::class.java,
    AiCompositionManager::class.java,
    CompositionResultActivity::class.java,
) {
    /** Intent for the title-entry screen, carrying [request] as PARAMS_DATA. */
    fun createCompositionIntent(context: Context, request: AiPracticeStartReq): Intent =
        Intent(context, CompositionConfirmActivity::class.java).putExtra("PARAMS_DATA", request)

    override fun toString(): String = "WriteCompositionPracticeType"
}
