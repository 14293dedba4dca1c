/*
 * Process-wide holder whose options MutableState starts at defaultOptions, built as
 * CameraOptions(true, null, null), and can be replaced later.
 */
package camera.internal;

import core.MutableState;

public final class CameraConfigHolder {
    public static final CameraOptions defaultOptions = new CameraOptions(true, null, null);
    public static final CameraConfigHolder instance = new CameraConfigHolder();
    public final MutableState options = MutableState.create(defaultOptions);
}
