/*
 * Answers a WebView permission request after the app's own runtime permission check finishes,
 * granting or denying all the requested resources at once.
 */
package app.paging;

import android.webkit.PermissionRequest;

import java.util.ArrayList;

import app.grant.PermissionResultCallback;

public final class PermissionGrantCallback implements PermissionResultCallback {
    public final PermissionRequest request;
    /**
     * The resource names the page asked for; these, not the permissions passed to onResult, are
     * what get granted.
     */
    public final String[] resources;

    public PermissionGrantCallback(PermissionRequest permissionRequest, String[] resources) {
        this.request = permissionRequest;
        this.resources = resources;
    }

    // grants the web request only when no permission was denied
    @Override // app.grant.PermissionResultCallback
    public final void onResult(boolean granted, int requestCode, String[] permissions, ArrayList deniedList) {
        // A null or empty denied list counts as full success, so grant gets exactly the array
        // captured at construction.
        if (deniedList == null || deniedList.isEmpty()) {
            this.request.grant(this.resources);
        } else {
            this.request.deny();
        }
    }
}
