/*
 * Builds a SessionConfig for one use case. create() seeds a builder from the use case's default
 * session config: callbacks, capture callbacks, options and template type. It then layers the use
 * case's own capture options on top: template type, device, session and capture callbacks, frame
 * and stream modes, name, id and interop options. Callers then add surfaces with addSurface and
 * extra options with addConfig. build() gathers everything into a SessionConfig made from copies
 * of the lists.
 */
package camera.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import app.callback2.CaptureBuilder;
import app.callback2.CaptureCallbackAdapter;
import app.callback2.DefaultCaptureCallback;
import app.callback2.DefaultDeviceStateCallback;
import app.callback2.DefaultSessionStateCallback;

import aspect.AspectRatios;

import camera.api.DynamicRange;

import capture.CaptureOptions;
import capture.CaptureOptionsBuilder;

import interop.InteropOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import quirks.QuirkSource;

public final class SessionConfigBuilder extends SessionConfigBase {

    public static SessionConfigBuilder create(Size size, UseCaseOptions useCaseOptions) {
        // Precondition: the use case must supply an option unpacker; otherwise create throws
        // IllegalStateException naming the target.
        if (useCaseOptions.getOptionUnpacker() != null) {
            SessionConfigBuilder sessionConfigBuilder = new SessionConfigBuilder();
            SessionConfig defaultSessionConfig = useCaseOptions.getDefaultSessionConfig();
            OptionSource optionSource = OptionBundle.EMPTY;
            // Fallback template type, taken from an empty SessionConfig, used when the use case
            // has no default config.
            int defaultTemplateType = SessionConfig.empty().captureSettings.templateType;
            if (defaultSessionConfig != null) {
                defaultTemplateType = defaultSessionConfig.captureSettings.templateType;
                Iterator it = defaultSessionConfig.deviceStateCallbacks.iterator();
                while (it.hasNext()) {
                    CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) it.next();
                    ArrayList arrayList = sessionConfigBuilder.deviceStateCallbacks;
                    // The contains() check keeps each callback once, so a callback already present
                    // is not added twice.
                    if (!arrayList.contains(stateCallback)) {
                        arrayList.add(stateCallback);
                    }
                }
                Iterator it2 = defaultSessionConfig.sessionStateCallbacks.iterator();
                while (it2.hasNext()) {
                    CameraCaptureSession.StateCallback stateCallback2 = (CameraCaptureSession.StateCallback) it2.next();
                    ArrayList arrayList2 = sessionConfigBuilder.sessionStateCallbacks;
                    if (!arrayList2.contains(stateCallback2)) {
                        arrayList2.add(stateCallback2);
                    }
                }
                List list = (List) defaultSessionConfig.captureSettings.callbacks;
                CaptureBuilder captureBuilder = sessionConfigBuilder.parameters;
                captureBuilder.addAll(list);
                // Only the default config's options are kept here; they become the base bundle
                // below.
                optionSource = defaultSessionConfig.captureSettings.options;
            }
            CaptureBuilder captureBuilder2 = sessionConfigBuilder.parameters;
            captureBuilder2.getClass();
            // Replaces parameters.options with a mutable copy before any later put. The
            // MutableOptionBundle casts below assume this, and replacing it after those puts would
            // discard them.
            captureBuilder2.options = MutableOptionBundle.copyOf(optionSource);
            if (useCaseOptions instanceof PreviewOptions) {
                Rational rational = AspectRatios.REFERENCE_RATIO;
                // Adds TONEMAP_MODE 2 (TONEMAP_MODE_HIGH_QUALITY) only for preview use cases on
                // devices reporting PreviewPixelHDRnetQuirk whose size ratio differs from
                // REFERENCE_RATIO.
                if (((PreviewPixelHDRnetQuirk) QuirkSource.deviceQuirks.get(PreviewPixelHDRnetQuirk.class)) != null && !AspectRatios.REFERENCE_RATIO.equals(new Rational(size.getWidth(), size.getHeight()))) {
                    CaptureOptionsBuilder optionsBuilder = new CaptureOptionsBuilder(0);
                    optionsBuilder.set(CaptureRequest.TONEMAP_MODE, 2);
                    sessionConfigBuilder.parameters.addOptions(optionsBuilder.build());
                }
            }
            CaptureOptions captureOptions = new CaptureOptions(useCaseOptions);
            // The use case's TEMPLATE_TYPE_OPTION wins; otherwise the default config's template
            // type, or the empty config's, is used. This sets parameters.templateType, not the
            // templateType field that build() passes separately.
            sessionConfigBuilder.parameters.templateType = ((Integer) ((OptionSource) captureOptions.config).getOption(CaptureOptions.TEMPLATE_TYPE_OPTION, Integer.valueOf(defaultTemplateType)));
            CameraDevice.StateCallback stateCallback3 = new DefaultDeviceStateCallback();
            // Each callback option falls back to a new default callback, so the list gains an
            // entry unless that exact callback is already present.
            CameraDevice.StateCallback stateCallback4 = (CameraDevice.StateCallback) ((OptionSource) captureOptions.config).getOption(CaptureOptions.DEVICE_STATE_CALLBACK_OPTION, stateCallback3);
            ArrayList arrayList3 = sessionConfigBuilder.deviceStateCallbacks;
            if (!arrayList3.contains(stateCallback4)) {
                arrayList3.add(stateCallback4);
            }
            CameraCaptureSession.StateCallback stateCallback5 = new DefaultSessionStateCallback();
            CameraCaptureSession.StateCallback stateCallback6 = (CameraCaptureSession.StateCallback) ((OptionSource) captureOptions.config).getOption(CaptureOptions.SESSION_STATE_CALLBACK_OPTION, stateCallback5);
            ArrayList arrayList4 = sessionConfigBuilder.sessionStateCallbacks;
            if (!arrayList4.contains(stateCallback6)) {
                arrayList4.add(stateCallback6);
            }
            CameraCaptureSession.CaptureCallback captureCallback = new DefaultCaptureCallback();
            // Wraps the capture callback once and puts the same adapter into both parameters and
            // captureCallbacks.
            CaptureCallbackAdapter callbackAdapter = new CaptureCallbackAdapter((CameraCaptureSession.CaptureCallback) ((OptionSource) captureOptions.config).getOption(CaptureOptions.CAPTURE_CALLBACK_OPTION, captureCallback));
            sessionConfigBuilder.parameters.addCaptureCallback(callbackAdapter);
            ArrayList arrayList5 = sessionConfigBuilder.captureCallbacks;
            if (!arrayList5.contains(callbackAdapter)) {
                arrayList5.add(callbackAdapter);
            }
            int frameMode = useCaseOptions.getFrameMode();
            // A frame or stream mode of zero writes nothing, leaving the key absent rather than
            // storing 0.
            if (frameMode != 0) {
                CaptureBuilder captureBuilder3 = sessionConfigBuilder.parameters;
                captureBuilder3.getClass();
                if (frameMode != 0) {
                    ((MutableOptionBundle) ((MutableOptionSource) captureBuilder3.options)).put(UseCaseOptions.FRAME_MODE_OPTION, Integer.valueOf(frameMode));
                }
            }
            int streamMode = useCaseOptions.getStreamMode();
            if (streamMode != 0) {
                CaptureBuilder captureBuilder4 = sessionConfigBuilder.parameters;
                captureBuilder4.getClass();
                if (streamMode != 0) {
                    ((MutableOptionBundle) ((MutableOptionSource) captureBuilder4.options)).put(UseCaseOptions.STREAM_MODE_OPTION, Integer.valueOf(streamMode));
                }
            }
            MutableOptionBundle extraOptions = MutableOptionBundle.create();
            // The name defaults to null and the id to -1, so both keys are always present in
            // extraOptions.
            extraOptions.put(CaptureOptions.NAME_OPTION, (String) ((OptionSource) captureOptions.config).getOption(CaptureOptions.NAME_OPTION, (String) null));
            OptionKey idOption = CaptureOptions.ID_OPTION;
            Long l = (Long) ((OptionSource) captureOptions.config).getOption(idOption, -1L);
            // getClass() throws NullPointerException if the option holds a null id, which ends
            // create before the id is stored.
            l.getClass();
            extraOptions.put(idOption, l);
            sessionConfigBuilder.parameters.addOptions(extraOptions);
            // Interop options are added last, after the name and id bundle.
            sessionConfigBuilder.parameters.addOptions(InteropOptions.from((OptionSource) captureOptions.config).build());
            return sessionConfigBuilder;
        }
        throw new IllegalStateException("Implementation is missing option unpacker for " + useCaseOptions.getTargetName(useCaseOptions.toString()));
    }

    public final void addConfig(OptionSource optionSource) {
        this.parameters.addOptions(optionSource);
    }

    /**
     * dynamicRange is checked before anything is added, so a null throws NullPointerException and
     * leaves surfaces and parameters unchanged. Otherwise the output config goes into surfaces and
     * the raw surface into parameters.surfaces.
     */
    public final void addSurface(CameraSurface surface, DynamicRange dynamicRange, int mode) {
        OutputConfigBuilder builder = OutputConfig.builder(surface);
        builder.sharedOutput = null;
        if (dynamicRange != null) {
            builder.dynamicRange = dynamicRange;
            builder.mode = mode;
            this.surfaces.add(builder.build());
            ((Set) this.parameters.surfaces).add(surface);
            return;
        }
        throw new NullPointerException("Null dynamicRange");
    }

    public final SessionConfig build() {
        // Each list is copied into a new ArrayList, so changes to the builder after build() do not
        // alter the returned config. parameters.build() supplies the capture settings.
        return new SessionConfig(new ArrayList<>(this.surfaces), new ArrayList<>(this.deviceStateCallbacks), new ArrayList<>(this.sessionStateCallbacks), new ArrayList<>(this.captureCallbacks), this.parameters.build(), this.stateCallback, this.inputConfiguration, this.templateType, this.outputConfig);
    }
}
