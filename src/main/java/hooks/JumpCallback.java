package hooks;

/**
 * The app's link router type (JumpRouter: dispatchPath / jumpByUrl open the screen a link names).
 */
public interface JumpCallback {
}
