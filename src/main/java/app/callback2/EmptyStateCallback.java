/*
 * A camera state callback whose four event methods do nothing. CombinedStateCallback leaves
 * instances of it out of its list.
 */
package app.callback2;

import android.hardware.camera2.CameraDevice;

/**
 * Camera state callback that ignores every event, used when nobody listens.
 */
public final class EmptyStateCallback extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onClosed(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
