/*
 * The mode is a plain public field that other classes overwrite directly.
 */
package camera2;

/** Camera operating mode as CameraX numbers it: 0 unspecified, 1 single camera, 2 concurrent cameras. */
public final class CameraCoordinator {
    public int operatingMode;

    public CameraCoordinator(int operatingMode) {
        this.operatingMode = operatingMode;
    }
}
