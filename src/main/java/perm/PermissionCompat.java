/*
 * Thin static wrappers over the platform's rationale and request calls, which Activity and
 * platform Fragment offer from API 23; every fragment request uses one fixed request code.
 */
package perm;

import android.app.Activity;

import com.drametro.tool.permission.model.PermissionFragment;

/**
 * Permission calls on platform activities and fragments (API 23+).
 */
public final class PermissionCompat {
    /**
     * Every request made through requestFromFragment carries this code, so its results can be
     * identified by it.
     */
    public static final int REQUEST_CODE = 10001;

    private PermissionCompat() {
    }

    public static boolean checkRationaleInActivity(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static boolean checkRationaleInFragment(android.app.Fragment fragment, String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestFromFragment(PermissionFragment fragment, String[] permissions) {
        // The permissions array is passed on as is.
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }
}
