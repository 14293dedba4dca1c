/*
 * Holds one animation keyframe of a Lottie composition: start and end values, the frames they
 * span, and either one interpolator or separate x and y interpolators. getStartProgress and
 * getEndProgress turn frames into fractions of the composition's frame range and store them in
 * fields on first use. getEndProgress builds on getStartProgress. A keyframe without a composition
 * always reports a fixed 0 to 1 span.
 */
package app.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

import model.KeyframeValue;

public class Keyframe {

    public final LottieComposition composition;

    public final float startFrame;

    /**
     * Null means the keyframe runs to the end, so its end progress resolves to 1.
     */
    public Float endFrame;
    public float cachedPathStartX = -3987645.8f;
    public float cachedPathStartY = -3987645.8f;
    public int cachedPathEndX = 784923401;
    public int cachedPathEndY = 784923401;
    // Float.MIN_VALUE marks a progress that has not been computed yet.
    public float cachedStartProgress = Float.MIN_VALUE;
    public float cachedEndProgress = Float.MIN_VALUE;
    /**
     * The first constructor sets all three interpolators as given, the second only this one, and
     * the third only the x/y pair; the value-only constructors leave all three null.
     */
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final Object startValue;
    public Object endValue;

    public PointF cachedPathStart = null;
    public PointF cachedPathEnd = null;

    public Keyframe(
            LottieComposition composition,
            PointF startValue,
            PointF endValue,
            Interpolator interpolator,
            Interpolator xInterpolator,
            Interpolator yInterpolator,
            float startFrame,
            Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(
            LottieComposition composition,
            Object startValue,
            Object endValue,
            Interpolator interpolator,
            float startFrame,
            Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves endFrame null, so getEndProgress returns 1 for this keyframe.
     */
    public Keyframe(
            LottieComposition composition,
            Object startValue,
            Object endValue,
            Interpolator xInterpolator,
            Interpolator yInterpolator,
            float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Static keyframe: start and end values are the same object and there is no composition, so
     * the progress is fixed at 0 to 1 and no interpolator is set.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * True for both value-only constructors, and for any other constructor when every interpolator
     * argument passed was null.
     */
    public final boolean hasNoInterpolator() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }


    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (cachedEndProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                cachedEndProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // The span's length over the composition's length is added to the start. For
                // example, with composition frames 0 to 60 and keyframe frames 15 to 30, the start
                // is 15/60 = 0.25, the span is 15/60 = 0.25, and the end is 0.5.
                float endValueFloat = (endFrame - startFrame) / (composition.endFrame - composition.startFrame);
                cachedEndProgress = startProgress + endValueFloat;
            }
        }
        return cachedEndProgress;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }

        // Computed once and then reused. If the composition's start and end frames are equal, the
        // float division gives infinity or NaN.
        if (cachedStartProgress == Float.MIN_VALUE) {
            cachedStartProgress =
                    (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
        }
        return cachedStartProgress;
    }

    @Override
    public final String toString() {
        // Only the values, frames and single interpolator are printed; the x/y interpolators and
        // cached values are not included.
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue +
                ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator="
                + interpolator + '}';
    }
}
