/*
 * Mutable state that SessionConfigBuilder fills and then snapshots: surfaces, capture parameters,
 * three callback lists, output and input configuration, a template type and a config callback.
 */
package camera.internal;

import android.hardware.camera2.params.InputConfiguration;

import app.callback2.CaptureBuilder;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class SessionConfigBase {
    /**
     * LinkedHashSet keeps insertion order and drops output configs that are equal to one already
     * present.
     */
    public final LinkedHashSet surfaces = new LinkedHashSet<>();
    public final CaptureBuilder parameters = new CaptureBuilder();
    public final ArrayList deviceStateCallbacks = new ArrayList<>();
    public final ArrayList sessionStateCallbacks = new ArrayList<>();
    public final ArrayList captureCallbacks = new ArrayList<>();
    public OutputConfig outputConfig;
    public InputConfiguration inputConfiguration;
    public int templateType = 0;
    public ConfigCallback stateCallback;
}
