/*
 * Exposes the capture-source fragment's binding as a CameraCapture, so callers reach the camera
 * without using the base class's accessor.
 */
package camera;

import app.ocr2.CaptureSourceFragment;
import app.practice.CameraCapture;

/**
 * The in-session camera page of the picture scenes: the capture-source camera that adds each
 * photo to the scene's sources.
 */
public class CameraFragment extends CaptureSourceFragment {
    public static final int DEFAULT_INDEX = 0;

    public CameraCapture getCameraCapture() {
        return getBinding2();
    }
}
