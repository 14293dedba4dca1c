/*
 * One requester that sends every permission request to a single shared registry object.
 * requestPermissions first adapts any result callback into a PermissionCallback, request passes
 * its callback straight through, and countGranted asks the registry how many permissions are
 * already held. The static aliases only give other names to the same registry and the same
 * requester.
 */
package permission;

import app.decode.DecoderHolder;
import app.grant.PermissionResultCallback;

import java.util.ArrayList;

import request.PermissionRequester;

/**
 * Permission requests through the shared host registry (a DecoderHolder in its permission role,
 * kind 26: host adapters by class, set up by the Application).
 */
public final class PermissionUtils implements PermissionRequester {
    /**
     * Created once when the class loads and shared by every request.
     */
    public static final DecoderHolder registry = new DecoderHolder(26);
    public static final DecoderHolder holder = registry;

    /**
     * instance, manager and requester all refer to this one object.
     */
    public static final PermissionUtils INSTANCE = new PermissionUtils();
    public static final PermissionUtils instance = INSTANCE;
    public static final PermissionUtils manager = INSTANCE;
    public static final PermissionRequester requester = INSTANCE;

    private PermissionUtils() {
    }

    @Override
    public void request(Object host, String[] permissions, PermissionCallback callback) {
        registry.requestPermissions(host, permissions, callback);
    }

    /** Same as request, for any result callback. */
    public void requestPermissions(Object host, String[] permissions, PermissionResultCallback callback) {
        PermissionCallback wrapped;
        // An existing PermissionCallback is passed through unwrapped.
        if (callback instanceof PermissionCallback) {
            wrapped = (PermissionCallback) callback;
        } else {
            // The subclass replaces onResult completely, so the base behaviour (running onGranted,
            // calling the denial service) does not apply, and the caller's callback receives every
            // result unchanged.
            wrapped = new PermissionCallback(null) {
                @Override
                public void onResult(boolean granted, int requestCode, String[] requestPermissions, ArrayList deniedPermissions) {
                    callback.onResult(granted, requestCode, requestPermissions, deniedPermissions);
                }
            };
        }
        registry.requestPermissions(host, permissions, wrapped);
    }

    /** How many of the permissions the host already holds. */
    public int countGranted(Object host, String[] permissions) {
        // The count comes entirely from the registry.
        return registry.countGrantedPermissions(host, permissions);
    }
}
