/*
 * Reduces a permission result to one Boolean for a Kotlin function: true when nothing was denied.
 */
package permissionresult;

import java.util.ArrayList;

import app.grant.PermissionResultCallback;

import kotlin.jvm.functions.Function1;

/** A permission result handed to a function as "all granted" (no permission denied). */
public final class PermissionResultAdapter implements PermissionResultCallback {
    public final Function1<Boolean, ?> callback;

    public PermissionResultAdapter(Function1<Boolean, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean granted, int requestCode, String[] requestPermissions, ArrayList deniedPermissions) {
        // Only the denied list decides; the granted flag, the request code and the requested
        // permissions are ignored, and a null list counts as all granted.
        callback.invoke(deniedPermissions == null || deniedPermissions.isEmpty());
    }
}
