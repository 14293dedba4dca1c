/*
 * Two-dimensional path value built from separate x and y sources. Its animation pairs the two
 * sources' animations. It counts as static only when both sources are, and it has no single
 * keyframe list to return.
 */
package app.animation2;

import animation.CropResultCallback;
import animation.FileUploadRequest;
import animation.KeyframeAnimation;

import java.util.List;

public final class SplitDimensionPathValue
    implements AnimatableValue
{

    public final PointKeyframeSource xDimension;
    public final PointKeyframeSource yDimension;

    public SplitDimensionPathValue(PointKeyframeSource xDimension, PointKeyframeSource yDimension)
    {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final KeyframeAnimation createAnimation()
    {
        // The casts hold because PointKeyframeSource.createAnimation always returns a
        // FileUploadRequest.
        return new CropResultCallback((FileUploadRequest)xDimension.createAnimation(), (FileUploadRequest)yDimension.createAnimation());
    }

    @Override
    public final List getKeyframes()
    {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic()
    {
        return xDimension.isStatic() && yDimension.isStatic();
    }
}
