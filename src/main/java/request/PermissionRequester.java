/*
 * The host is typed as Object, so one method serves every kind of host; outcomes come back through
 * the callback.
 */
package request;

import permission.PermissionCallback;

/**
 * Requests permissions for a host (Activity, Fragment or a context) and reports through the
 * callback.
 */
public interface PermissionRequester {
    void request(Object host, String[] permissions, PermissionCallback callback);
}
