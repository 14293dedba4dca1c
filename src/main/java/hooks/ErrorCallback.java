package hooks;

/**
 * The type of the app's network error handler (ErrorHandler: custom reply codes and connection errors).
 */
public interface ErrorCallback {
}
