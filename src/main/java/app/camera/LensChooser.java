/*
 * Holds the CameraX selector for the front or the back lens. The constructor is private, so FRONT
 * and BACK are the only instances and can be compared by identity.
 */
package app.camera;

import androidx.camera.core.CameraSelector;

/** Which camera to open: the front or the back lens (CameraX CameraSelector). */
public final class LensChooser {
    public static final LensChooser FRONT = new LensChooser(CameraSelector.DEFAULT_FRONT_CAMERA);
    public static final LensChooser BACK = new LensChooser(CameraSelector.DEFAULT_BACK_CAMERA);

    public final CameraSelector selector;

    private LensChooser(CameraSelector selector) {
        this.selector = selector;
    }
}
