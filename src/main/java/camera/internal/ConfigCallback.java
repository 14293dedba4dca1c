/*
 * Callback handed a SessionConfig through onConfigured.
 */
package camera.internal;

import androidx.camera.core.impl.SessionConfig;

public interface ConfigCallback {
    void onConfigured(SessionConfig sessionConfig);
}
