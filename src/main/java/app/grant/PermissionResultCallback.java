/*
 * Declares the single method that receives a request's outcome, its request code and the
 * permissions that were asked for.
 */
package app.grant;

import java.util.ArrayList;

/**
 * Receives the outcome of a permission request: deniedPermissions is null or empty when every
 * requested permission was granted.
 */
public interface PermissionResultCallback {
    void onResult(boolean granted, int requestCode, String[] requestPermissions, ArrayList deniedPermissions);
}
