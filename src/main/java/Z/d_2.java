/*
 * Lets code wait for the camera's first completed capture: it keeps the future to signal and the
 * camera info to unregister from.
 */
package Z;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraInfoInternal;

/**
 * Obfuscated capture callback of the other app version (CameraX preview stream-state flow): the
 * first completed capture completes the waiting future and unregisters the callback.
 */
public final class d_2 extends CameraCaptureCallback {
    public final e0.i_2 future;
    public final CameraInfo cameraInfo;

    public d_2(e0.i_2 future, CameraInfo cameraInfo) {
        this.future = future;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, @NonNull CameraCaptureResult result) {
        // b gets null, since the capture result is not passed on. The removal then casts the
        // camera info to CameraInfoInternal, which it must implement or this throws
        // ClassCastException.
        future.b(null);
        ((CameraInfoInternal) cameraInfo).removeSessionCaptureCallback(this);
    }
}
