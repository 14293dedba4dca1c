/*
 * Linear scale driver for one view; animateTo sets the same scale on both axes.
 */
package animation;

import android.view.View;

/**
 * Scales one view between two scale values: position 0 is the start scale, position 1 the end
 * scale, values in between are interpolated linearly.
 */
public final class ViewScaleAnimator {
    public final View view;
    public final float fromScale;
    public final float toScale;

    public ViewScaleAnimator(View view, float fromScale, float toScale) {
        this.view = view;
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    public final void animateTo(float position) {
        // From 1.0 to 1.5, position 0.5 gives 1.25. The position isn't clamped, so a position of 2
        // gives 2.0.
        float scale = fromScale + (toScale - fromScale) * position;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
