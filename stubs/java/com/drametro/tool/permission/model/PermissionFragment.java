// Stand-in for PermissionFragment of the vendor's private permission module (com.drametro.tool.permission).
package com.drametro.tool.permission.model;

import android.app.Fragment;

import app.grant.PermissionResultCallback;

import java.util.ArrayList;

/**
 * Headless platform fragment that asks for permissions and reports the answer to its callback a.
 */
public class PermissionFragment extends Fragment {
    public PermissionResultCallback a;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionResultCallback callback = a;
        if (callback == null) {
            return;
        }
        ArrayList denied = new ArrayList();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != 0) {
                denied.add(permissions[i]);
            }
        }
        callback.onResult(denied.isEmpty(), requestCode, permissions, denied);
    }
}
