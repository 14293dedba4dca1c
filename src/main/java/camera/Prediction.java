/*
 * Carries a CameraX CameraSelector for the binding calls. The two constants give shared front and
 * back choices, so callers need not build selectors.
 */
package camera;

import androidx.camera.core.CameraSelector;

/** A camera choice (CameraX CameraSelector). */
public final class Prediction {
    public static final Prediction DEFAULT_FRONT_CAMERA = new Prediction(CameraSelector.DEFAULT_FRONT_CAMERA);
    public static final Prediction DEFAULT_BACK_CAMERA = new Prediction(CameraSelector.DEFAULT_BACK_CAMERA);

    public final CameraSelector selector;

    public Prediction(CameraSelector selector) {
        this.selector = selector;
    }
}
