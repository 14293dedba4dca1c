/*
 * Interpolates linearly from the identity toward the stored end values. At fraction 0 the view is
 * unscaled and unshifted; at 1 it has exactly the stored scale and translation.
 */
package preview;

import android.view.View;

/** A view's scale and shift at the end of the intro animation; applyTo sets them at a fraction of the way. */
public final class ScaleTransition {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;

    public void applyTo(float fraction, View view) {
        // Example: scaleX 1.5 at fraction 0.4 gives 1 + 0.5 × 0.4 = 1.2.
        view.setScaleX(1.0F + (scaleX - 1.0F) * fraction);
        view.setScaleY(1.0F + (scaleY - 1.0F) * fraction);
        view.setTranslationX(translationX * fraction);
        view.setTranslationY(translationY * fraction);
    }
}
