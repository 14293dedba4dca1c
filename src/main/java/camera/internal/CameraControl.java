/*
 * Camera control contract covering listeners, torch, focus, capture submission, session and
 * template configuration, the sensor rectangle, config updates, reset and close.
 */
package camera.internal;

import android.graphics.Rect;

import camera.api.ControlApi;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import listener.CameraListener;

public interface CameraControl extends ControlApi {
    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * instance created with 8.
     */
    org.chromium.b_2 pool = new org.chromium.b_2(8);

    void addListener(CameraListener cameraListener);

    void close();

    void disableTorch();

    OptionSource getCameraConfig();

    Rect getSensorRect();

    void reset();

    void setSessionConfig(SessionConfigBuilder sessionConfigBuilder);

    void setTemplateType(int i);

    ListenableFuture startFocus(int i, int i2);

    ListenableFuture submitCaptures(List list, int i, int i2);

    void updateConfig(OptionSource optionSource);
}
