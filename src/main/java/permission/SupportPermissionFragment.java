/*
 * Headless fragment that receives the system's permission answer, builds the list of denied
 * permissions and passes it, with an all-granted flag, to the callback set on it.
 */
package permission;

import androidx.fragment.app.Fragment;

import app.grant.PermissionResultCallback;

import java.util.ArrayList;

/**
 * Headless androidx fragment that asks for permissions and reports the answer to its callback.
 */
public final class SupportPermissionFragment extends Fragment {
    public PermissionResultCallback callback;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Calling super first keeps Fragment's own result handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResultCallback target = callback;
        // Without a callback the answer is dropped.
        if (target == null) {
            return;
        }
        ArrayList denied = new ArrayList();
        for (int i = 0; i < permissions.length; i++) {
            // 0 is PackageManager.PERMISSION_GRANTED, and a missing entry counts as denied.
            // Example: permissions [A, B] with grantResults [0] gives denied [B].
            if (i >= grantResults.length || grantResults[i] != 0) {
                denied.add(permissions[i]);
            }
        }
        // The flag is derived from the denied list, so it is true only when every permission got
        // 0.
        target.onResult(denied.isEmpty(), requestCode, permissions, denied);
    }
}
