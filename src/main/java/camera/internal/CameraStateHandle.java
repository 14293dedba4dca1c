/*
 * Camera handle contract combining CameraApi with state-change listening. It exposes control,
 * config, state, registry and internal camera, reports closed and enabled status, and accepts
 * active, torch, config and request-list updates.
 */
package camera.internal;

import camera.api.CameraApi;
import camera.api.CameraDetails;
import camera.api.StateChangeListener;

import java.util.ArrayList;

public interface CameraStateHandle extends CameraApi, StateChangeListener {

    CameraControl getCameraImpl();

    DeviceConfig getConfig();

    @Override
    CameraDetails getState();

    PracticeTypes getStateRegistry();

    CameraInternal getInternal();

    boolean isClosed();

    void setActive(boolean z);

    boolean isEnabled();

    void setCaptureRequests(ArrayList arrayList);

    void setPendingRequests(ArrayList arrayList);

    void setTorchEnabled(boolean z);

    void setConfig(DeviceConfig deviceConfig);
}
