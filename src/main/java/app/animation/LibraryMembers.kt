/*
 * Extension members that expose private state of the media3 time bar and of the Lottie drawable,
 * its layer and its animator under short names. Each access looks up the field by name again
 * through reflection and makes it accessible. A name the class does not declare makes
 * getDeclaredField throw NoSuchFieldException at that access.
 */
package app.animation

import android.graphics.Rect
import androidx.media3.ui.DefaultTimeBar
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.model.layer.CompositionLayer
import com.airbnb.lottie.utils.LottieValueAnimator
import java.lang.reflect.Field

// Library members under the short names the merged animator lambdas use. Each hands on to the
// library's own field or method; private fields are reached through reflection.

/** The time bar's scrubber scale (0 hidden .. 1 shown). */
internal var DefaultTimeBar.F: Float
    get() = privateField(DefaultTimeBar::class.java, "scrubberScale").getFloat(this)
    set(value) = privateField(DefaultTimeBar::class.java, "scrubberScale").setFloat(this, value)

/** The time bar's seek bounds, the area redrawn when the scrubber changes. */
internal val DefaultTimeBar.a: Rect
    get() = privateField(DefaultTimeBar::class.java, "seekBounds").get(this) as Rect

/** The drawable's own async-updates setting (null = library default). */
internal val LottieDrawable.J: AsyncUpdates?
    get() = privateField(LottieDrawable::class.java, "asyncUpdates").get(this) as AsyncUpdates?

/** The drawable's root composition layer, null before a composition is set. */
internal val LottieDrawable.o: CompositionLayer?
    get() = privateField(LottieDrawable::class.java, "compositionLayer").get(this) as CompositionLayer?

/** The drawable's progress animator. */
internal val LottieDrawable.b: LottieValueAnimator
    get() = privateField(LottieDrawable::class.java, "animator").get(this) as LottieValueAnimator

/** Sets the layer's progress (0..1). */
internal fun CompositionLayer.r(progress: Float) = setProgress(progress)

/** The animator's value without speed direction applied. */
internal fun LottieValueAnimator.e(): Float = animatedValueAbsolute

/**
 * getDeclaredField finds only fields declared on the given class itself, not inherited ones, so
 * each caller passes the declaring class. isAccessible lifts the private check only for the
 * returned Field object.
 */
private fun privateField(owner: Class<*>, name: String): Field =
    owner.getDeclaredField(name).apply { isAccessible = true }
