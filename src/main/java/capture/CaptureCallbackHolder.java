/*
 * Keeps one camera2 capture callback in a final field so it can be handed to a capture session
 * later.
 */
package capture;

import android.hardware.camera2.CameraCaptureSession;

/** Holds the capture callback that a capture session's events are passed on to. */
public final class CaptureCallbackHolder {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
