package camera.internal;

public interface ConfigCallback {
    /**
     * Receives the built SessionConfig. Calls can be suppressed by wrapping the callback in
     * CancellableCallback.
     */
    void onConfigured(SessionConfig sessionConfig);
}
