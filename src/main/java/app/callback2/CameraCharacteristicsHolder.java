/*
 * Immutable wrapper around one CameraCharacteristics object, fixed at construction; it adds no
 * behaviour.
 */
package app.callback2;

import android.hardware.camera2.CameraCharacteristics;

/**
 * The characteristics of one camera, as read from the camera service.
 */
public final class CameraCharacteristicsHolder {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsHolder(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }
}
