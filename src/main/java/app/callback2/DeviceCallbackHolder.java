/*
 * Immutable holder of one camera device state callback, fixed at construction, so the callback can
 * be passed around as a value.
 */
package app.callback2;

import android.hardware.camera2.CameraDevice;

/** Holds the state callback that a camera device's events are passed on to. */
public final class DeviceCallbackHolder {
    public final CameraDevice.StateCallback callback;

    public DeviceCallbackHolder(CameraDevice.StateCallback callback) {
        this.callback = callback;
    }
}
