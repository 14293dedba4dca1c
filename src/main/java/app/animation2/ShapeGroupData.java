/*
 * Holds a transform and eight animatable parts in final fields, plus one mutable dirty flag. As a
 * content factory it contributes nothing: createContent returns null for any drawable, composition
 * and layer. The no-argument constructor builds an instance whose every part is null, so code that
 * reads these fields must handle null.
 */
package app.animation2;

import ui.SimpleListAdapter;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import content.ContentFactory;

import layer.DrawLayer;

import render.DrawContent;

public final class ShapeGroupData
    implements ContentFactory
{

    public final SimpleListAdapter transform;

    public ShapeGroupData()
    {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Assigns each argument to the field of the same name; no argument is checked for null.
     */
    public ShapeGroupData(SimpleListAdapter transform, AnimatableValue shape, KeyframeAnimationFactory positionKeyframes, PointKeyframeSource positionValue, KeyframeAnimationFactory endKeyframes, PointKeyframeSource startOpacity, PointKeyframeSource endOpacity, PointKeyframeSource rotation, PointKeyframeSource rotationKeyframes)
    {
        this.transform = transform;
        this.shape = shape;
        this.positionKeyframes = positionKeyframes;
        this.positionValue = positionValue;
        this.endKeyframes = endKeyframes;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.rotation = rotation;
        this.rotationKeyframes = rotationKeyframes;
    }

    @Override
    public final DrawContent createContent(LottieDrawable drawable, LottieComposition composition, DrawLayer layer)
    {
        return null;
    }

    /**
     * The only non-final field; it starts false.
     */
    public boolean dirty = false;
    public final KeyframeAnimationFactory positionKeyframes;
    public final PointKeyframeSource positionValue;
    public final KeyframeAnimationFactory endKeyframes;
    public final PointKeyframeSource startOpacity;
    public final PointKeyframeSource endOpacity;
    public final PointKeyframeSource rotation;
    public final PointKeyframeSource rotationKeyframes;
    public final AnimatableValue shape;
}
