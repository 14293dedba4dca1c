/*
 * Internal camera contract that exposes the underlying camera, capture profile, camera id set,
 * retry policy, executor, per-mode lists and supported sizes. It also offers an enabled flag, a
 * listener hook, and configure, which takes a task queue and a session callback.
 */
package camera.internal;

import camera.api.CameraDetails;

import executor.TaskQueue;

import java.util.List;
import java.util.Set;

import session.SessionCallback;

public interface CameraInternal extends CameraDetails {
    CameraInternal getCamera();

    CaptureProfile getCaptureConfig();

    Set getCameraIds();

    RetryPolicySource getRetryPolicy();
    SessionEvent getExecutor();
    List getModes(int i);
    String getId();

    List getSupportedSizes(int i);

    boolean isEnabled();

    void setListener(EventDispatcher eventDispatcher);

    void configure(TaskQueue taskQueue, SessionCallback sessionCallback);
}
