/*
 * Turns a permission result into one of two paths. With nothing denied, it runs onGranted if one
 * was given. Otherwise it looks up the app's registered denial service and forwards the whole
 * result to it. When no such service is registered, a denial does nothing.
 */
package permission;

import app.context.AppContextHolder;
import app.grant.PermissionResultCallback;

import java.util.ArrayList;

/**
 * Permission result that runs onGranted when nothing was denied, and otherwise hands the denied
 * permissions to the app's rationale service.
 */
public class PermissionCallback implements PermissionResultCallback {
    public final Runnable onGranted;

    public PermissionCallback(Runnable onGranted) {
        this.onGranted = onGranted;
    }

    @Override
    public void onResult(boolean granted, int requestCode, String[] requestPermissions, ArrayList deniedPermissions) {
        // A null list and an empty list both count as all granted; the granted flag is not
        // consulted.
        if (deniedPermissions == null || deniedPermissions.isEmpty()) {
            // onGranted is optional; PermissionUtils builds this class with null.
            if (this.onGranted != null) {
                this.onGranted.run();
            }
            return;
        }
        Object rationale = AppContextHolder.getService(app.services.PermissionCallback.class);
        if (rationale != null) {
            ((app.services.PermissionCallback) rationale).onPermissionsDenied(granted, requestCode, requestPermissions, deniedPermissions);
        }
    }
}
