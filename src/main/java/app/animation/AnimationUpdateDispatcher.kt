/*
 * One ValueAnimator update listener serves many unrelated animations. The constructor fixes a
 * target object and an integer entity, and on every frame the listener casts the target to the
 * type that entity expects and pushes the animated value into it. Entities 0 to 9 each have their
 * own branch, and any other value falls through to the voice icon branch. The target must match
 * the entity's type, or the cast throws ClassCastException on the first frame. Most branches read
 * the animated value as Float, but branch 9 reads it as Int, so the animator must produce the
 * matching value type.
 */
package app.animation

import android.animation.ValueAnimator
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import ai.practice.view.VelroBexBinding
import ai.practice.view.ItemTextBinding
import ai.practice.view.TopicChatBinding
import ai.practice.view.VelroBexBinding as ViewBinding
import ai.practice.MathChatFragment
import app.practice.upload.ScaleAnimator
import app.practice.chat.ColorSpanHolder
import app.model.Tensor
import androidx.drawerlayout.widget.DrawerLayout
import androidx.media3.ui.DefaultTimeBar
import com.airbnb.lottie.a_2
import com.airbnb.lottie.w_2
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import com.selnetix.xiaoyu.res.R
import com.selnetix.xiaoyu.ai.AiCompanionPlanManager
import com.selnetix.xiaoyu.ai.AiPreviewManager
import com.selnetix.xiaoyu.word.FenmeNiaActivity

/**
 * Forwards animator updates to one of several targets, chosen by [entity].
 */
class AnimationUpdateDispatcher(val target: Any, val entity: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (entity) {
            0 -> {
                target as DefaultTimeBar
                target.F = animation.getAnimatedValue() as Float
                target.invalidate(target.a)
            }
            1 -> {
                target as w_2
                val renderMode = target.J
                // A null render mode counts as AUTOMATIC, so only an explicit ENABLED takes the
                // invalidateSelf path, and every other mode goes through the else call.
                if ((renderMode ?: a_2.AUTOMATIC) == a_2.ENABLED) {
                    target.invalidateSelf()
                } else {
                    target.o?.r(target.b.e())
                }
            }
            2 -> {
                target as ClippableRoundedCornerLayout
                MaterialMainContainerBackHelper.a(target, animation)
            }
            3 -> {
                target as DrawerLayout
                DrawerLayoutUtils.a(target, animation)
            }
            4 -> {
                target as AiCompanionPlanManager
                val alpha = animation.getAnimatedValue() as Float
                (target.binding.controlBinding as VelroBexBinding).fadeView.setAlpha(alpha)
            }
            5 -> {
                target as AiPreviewManager
                val scale = animation.getAnimatedValue() as Float
                target.getProgressView().setProgress(scale)
            }
            6 -> {
                target as ScaleAnimator
                val progress = animation.getAnimatedValue() as Float
                // The listener runs before scaleFactor is updated, so it still sees the previous
                // frame's value.
                target.listener.invoke(progress)
                target.scaleFactor = progress
            }
            7 -> {
                target as Tensor
                val fullText = target.text as String?
                if (fullText != null) {
                    val progress = animation.getAnimatedValue() as Float
                    // This rounds to the nearest character count: for a 10-character text,
                    // progress 0.34 gives 3.9 and so 3 characters, while 0.35 gives 4.
                    val k = (fullText.length * progress + 0.5f).toInt()
                    (target.binding as TopicChatBinding).chatContentText.setText(fullText.subSequence(0, minOf(k, fullText.length)))
                }
            }
            8 -> {
                target as MathChatFragment
                val alpha = animation.getAnimatedValue() as Float
                (target.binding as ViewBinding).fadeView.setAlpha(alpha)
            }
            9 -> {
                target as ColorSpanHolder
                val alpha = animation.getAnimatedValue() as Int
                val spanInfo = target.itemData
                if (spanInfo != null && spanInfo.highlightCount > 0) {
                    // This keeps the RGB of textColor and swaps in the animated alpha, so the
                    // animator is expected to run over 0 to 255.
                    val argb = Color.argb(alpha, Color.red(target.textColor), Color.green(target.textColor), Color.blue(target.textColor))
                    // The span is rebuilt and layout requested only when the colour has changed,
                    // so a repeated alpha value across frames does no work.
                    if (target.animatedColor != argb) {
                        target.animatedColor = argb
                        val binding = target.binding as ItemTextBinding
                        val textView: TextView = binding.textView
                        val text = spanInfo.text
                        val styled = SpannableString(text)
                        val length = text.length
                        // Colour only the trailing spanLength characters.
                        val start = maxOf(length - spanInfo.highlightCount, 0)
                        styled.setSpan(ForegroundColorSpan(argb), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        textView.setText(styled)
                        binding.textView.requestLayout()
                    }
                }
            }
            else -> {
                target as FenmeNiaActivity
                val lut = animation.getAnimatedValue() as Float
                // Values below -0.36 pick the first icon, values above 0.36 pick the third, and
                // anything in between, including exactly ±0.36, picks the middle one; for example,
                // -0.5, 0.2 and 0.4 map to black0, black1 and black2.
                val resId = when {
                    lut < -0.36f -> R.drawable.app_ic_voice_black0
                    lut > 0.36f -> R.drawable.app_ic_voice_black2
                    else -> R.drawable.app_ic_voice_black1
                }
                (target.contextRef?.get() as ImageView?)?.setImageResource(resId)
            }
        }
    }
}
