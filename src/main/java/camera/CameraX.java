/*
 * Wraps a CameraConfig built from the operating mode; later mode changes go through its
 * coordinator.
 */
package camera;

import camera2.CameraConfig;

/** The camera state of a provider: its camera factory config with the operating mode. */
public final class CameraX {
    public final CameraConfig cameraFactory;

    public CameraX(int operatingMode) {
        this.cameraFactory = new CameraConfig(operatingMode);
    }
}
