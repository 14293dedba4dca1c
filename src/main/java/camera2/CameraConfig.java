/*
 * Creates its coordinator once from the operating mode; the mode itself can still be changed
 * there.
 */
package camera2;

/** The camera factory's config: its coordinator holds the operating mode. */
public final class CameraConfig {
    public final CameraCoordinator coordinator;

    public CameraConfig(int operatingMode) {
        this.coordinator = new CameraCoordinator(operatingMode);
    }
}
