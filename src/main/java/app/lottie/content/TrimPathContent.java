/*
 * Holds the start, end and offset animations of a trim path and relays their changes. All three
 * animations are registered with the layer and report to this object, which then calls each added
 * listener in order.
 */
package app.lottie.content;

import app.lottie.animation.AnimationListener;
import app.lottie.animation.FloatKeyframeAnimation;

import app.lottie.model.ShapeTrimPath;

import app.lottie.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, AnimationListener {

    public final ArrayList<AnimationListener> listeners = new ArrayList<>();
    public final boolean hidden;
    public final int type;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        hidden = trimPath.hidden;
        type = trimPath.type;

        startAnimation = (FloatKeyframeAnimation) trimPath.start.createAnimation();
        endAnimation = (FloatKeyframeAnimation) trimPath.end.createAnimation();
        offsetAnimation = (FloatKeyframeAnimation) trimPath.offset.createAnimation();

        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);

        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // size is read on every pass, so a listener added during a callback is called in the same
        // round.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    /**
     * Listeners are kept in the order they were added and are not deduplicated, so adding one
     * twice calls it twice.
     */
    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }
}
