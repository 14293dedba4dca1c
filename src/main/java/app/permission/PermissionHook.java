package app.permission;

/**
 * The type of the handler shown when a needed permission was denied (PermissionRationale).
 */
public interface PermissionHook {
}
