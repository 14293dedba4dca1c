/*
 * Adapts a CallbackEvent to the CameraControl interface. Each of its three calls (state info,
 * populate and timestamp) is forwarded unchanged to the wrapped delegate.
 */
package camera.core;

import app.media.OcrItemClickListener;

import camera.internal.CallbackEvent;
import camera.internal.CameraStateInfo;

import imaging.CameraControl;

public final class DelegatingCamera implements CameraControl {

    public final CallbackEvent delegate;

    public DelegatingCamera(CallbackEvent delegate) {
        this.delegate = delegate;
    }

    @Override
    public CameraStateInfo getStateInfo() {
        return delegate.getStateInfo();
    }

    @Override
    public void populate(OcrItemClickListener config) {
        delegate.populate(config);
    }

    @Override
    public long getTimestamp() {
        return delegate.getTimestamp();
    }

}
