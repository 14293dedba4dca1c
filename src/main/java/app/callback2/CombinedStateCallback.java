/*
 * Fans out camera device state events to several callbacks. The constructor copies the given list
 * into its own, dropping EmptyStateCallback instances. Every event then goes to each kept callback
 * in turn, on the thread that delivered it.
 */
package app.callback2;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera state callback that passes every event to each of several callbacks, in list order.
 */
public final class CombinedStateCallback extends CameraDevice.StateCallback {
    /**
     * A separate list, so later changes to the list passed in do not reach it.
     */
    public final List<CameraDevice.StateCallback> callbacks = new ArrayList<>();

    public CombinedStateCallback(List<CameraDevice.StateCallback> callbacks) {
        // Example: [a, empty, b] keeps [a, b], and an empty input list gives a callback that does
        // nothing.
        for (CameraDevice.StateCallback callback : callbacks) {
            // a combined callback never nests an empty one
            if (!(callback instanceof EmptyStateCallback)) {
                this.callbacks.add(callback);
            }
        }
    }

    @Override
    public void onOpened(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onOpened(camera);
        }
    }

    @Override
    public void onClosed(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onClosed(camera);
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onDisconnected(camera);
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onError(camera, error);
        }
    }
}
