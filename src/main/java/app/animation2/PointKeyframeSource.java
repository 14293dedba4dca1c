/*
 * Keyframe-backed value whose animation is always a FileUploadRequest over the inherited
 * keyframes; both constructor arguments go straight to the base.
 */
package app.animation2;

import base.AnimatableBase;

import animation.FileUploadRequest;
import animation.KeyframeAnimation;

import java.util.List;

public final class PointKeyframeSource extends AnimatableBase {

    @Override
    public final KeyframeAnimation createAnimation() {
        return new FileUploadRequest((List) keyframes);
    }


    public PointKeyframeSource(Object obj, int i) {
        super(obj, i);
    }
}
