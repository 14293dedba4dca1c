/*
 * Carries the request code and requested permissions beside the raw denied list, whose element
 * type callers must know themselves.
 */
package app.services;

import java.util.ArrayList;

/**
 * App service told when requested permissions were denied (for example to explain why they are
 * needed); resolved through AppContextHolder.getService.
 */
public interface PermissionCallback {
    void onPermissionsDenied(boolean granted, int requestCode, String[] permissions, ArrayList deniedList);
}
