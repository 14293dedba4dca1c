/*
 * Draws a stroke shape whose color can animate. The constructor maps the model's cap and join
 * types to Paint values, passes width, dashes and opacity to BaseStrokeContent, and registers the
 * color animation with the layer. Each draw sets the paint color from the current keyframe,
 * applies a color filter if one was added through addValueCallback, and then lets the base class
 * draw.
 */
package app.lottie.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import app.enums.EnumUtils;

import app.lottie.value.AccountManager;

import app.lottie.animation.BaseKeyframeAnimation;
import app.lottie.animation.ColorFilterAnimation;
import app.lottie.animation.ColorKeyframeAnimation;

import app.lottie.model.ShapeStroke;

import app.lottie.layer.BaseLayer;

public final class StrokeContent extends BaseStrokeContent {
    public final String name;
    public final boolean hidden;
    public final BaseLayer layer;
    public final BaseKeyframeAnimation colorAnimation;
    /**
     * Null until addValueCallback installs a color filter, and reset to null when that callback is
     * null.
     */
    public ColorFilterAnimation colorFilterAnimation;

    public StrokeContent(LottieDrawable drawable, BaseLayer layer, ShapeStroke stroke) {
        super(drawable,
                layer,
                toPaintCap(EnumUtils.ordinal(stroke.capType)),
                toPaintJoin(EnumUtils.ordinal(stroke.joinType)),
                stroke.miterLimit,
                stroke.width,
                stroke.dashOffset,
                stroke.dashes, stroke.opacity);
        this.layer = layer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;

        // The color is read from this animation at draw time rather than stored.
        colorAnimation = stroke.color.createAnimation();

        colorAnimation.addUpdateListener(this);

        layer.addAnimation(colorAnimation);
    }

    // Maps the cap type's ordinal to the paint cap; unknown values fall back to SQUARE.
    private static Paint.Cap toPaintCap(int ordinal) {
        // Ordinal 0 gives BUTT and ordinal 1 gives ROUND.
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // Maps the join type's ordinal to the paint join; unknown values give null.
    private static Paint.Join toPaintJoin(int ordinal) {
        // Ordinal 0 gives MITER, 1 gives ROUND and 2 gives BEVEL.
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND
                : Paint.Join.MITER;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing, not even through the base class.
        if (hidden) {
            return;
        }
        ColorKeyframeAnimation colorKeyframeAnimation = (ColorKeyframeAnimation) colorAnimation;
        // The color comes from the current keyframe together with the interpolated progress within
        // it.
        paint.setColor(colorKeyframeAnimation.getIntValue(
                colorKeyframeAnimation.keyframesWrapper.getCurrentKeyframe(),
                colorKeyframeAnimation.getInterpolatedCurrentKeyframeProgress()));

        if (colorFilterAnimation != null) {
            // The filter is applied after the color and before the base draw, so it affects this
            // frame.
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final <T> void addValueCallback(AccountManager<T> callback, T value) {
        // The base class handles its own properties first.
        super.addValueCallback(callback, value);
        Integer strokeColor = 2;
        if (value == strokeColor) {
            colorAnimation.setValueCallback(callback);
        } else if (value == LottieProperty.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                // The old filter animation is removed from the layer before a new one replaces it,
                // so only one stays registered.
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ColorFilterAnimation(callback, null);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public final String getName() {
        return name;
    }

}
