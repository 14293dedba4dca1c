/*
 * A static, stateless lookup into CameraX's per-device quirk table. find passes the requested
 * quirk class straight to DeviceQuirks.get, and the private constructor prevents instances.
 */
package app.camera;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirk;

/**
 * Looks up the camera quirks known for this device.
 */
public final class QuirkSource {
    private QuirkSource() {
    }

    /** The quirk of that type if the device has it, else null. */
    public static <T extends Quirk> T find(Class<T> quirkClass) {
        return DeviceQuirks.get(quirkClass);
    }
}
