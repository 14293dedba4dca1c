/*
 * Declares the composition-writing practice type as a singleton that binds an id and title to its
 * confirm screen, manager and result screen. Besides the standard start path, it builds the intent
 * for the separate title-entry screen. The start request travels in the PARAMS_DATA extra, so that
 * screen must read it under that key, and the request type must be Parcelable or Serializable for
 * putExtra to accept it.
 */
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
 * The code names no scene id for it: its id takes the form of the other composition scenes'
 * ("ai_composition_..."); its title is the add-task sheet's 写作文.
 */
object WriteCompositionPracticeType : PracticeType(
    "ai_composition_writing",
    "写作文",
    CaptureSourcePracticeConfirmActivity::class.java,
    AiCompositionManager::class.java,
    CompositionResultActivity::class.java,
) {
    /** Intent for the title-entry screen, carrying [request] as PARAMS_DATA. */
    fun createCompositionIntent(context: Context, request: AiPracticeStartReq): Intent =
        Intent(context, CompositionConfirmActivity::class.java).putExtra("PARAMS_DATA", request)

    override fun toString(): String = "WriteCompositionPracticeType"
}
