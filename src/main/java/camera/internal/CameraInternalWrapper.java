/*
 * Wraps a CameraInternal in ForwardingCameraInternal and keeps the SessionEvent as its
 * DeviceConfig, which the assignment shows SessionEvent must be. The constructor queries the
 * identifier and two boolean flags, each defaulting to false, from the event's config cast to
 * OptionBundle. A config of any other type throws ClassCastException at construction.
 */
package camera.internal;

public final class CameraInternalWrapper extends ForwardingCameraInternal {
    public final CameraInternal cameraInternal;
    public final DeviceConfig cameraConfig;

    public CameraInternalWrapper(CameraInternal cameraInternal, SessionEvent executor) {
        super(cameraInternal);
        this.cameraInternal = cameraInternal;
        this.cameraConfig = executor;
        executor.getIdentifier();
        Boolean valueOf = Boolean.FALSE;
        OptionKey optionKey = DeviceConfig.PRIMARY_FLAG_OPTION;
        ((Boolean) ((OptionBundle) executor.getConfig()).getOption(optionKey, valueOf)).booleanValue();
        OptionKey optionKey2 = DeviceConfig.SECONDARY_FLAG_OPTION;
        ((Boolean) ((OptionBundle) executor.getConfig()).getOption(optionKey2, valueOf)).booleanValue();
    }

    @Override
    public final CameraInternal getCamera() {
        return this.cameraInternal;
    }
}
