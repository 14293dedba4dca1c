/*
 * Builds a CaptureCase from an options map keyed by ConfigKey. Only OutputConfig.SIZE_SELECTOR is
 * read, and its SizeSelector's CameraX selector goes onto a fresh ImageCapture.Builder before the
 * build.
 */
package app.camera.capture;

import androidx.camera.core.ImageCapture;

import app.camera.CaptureCase;
import app.camera.config.ConfigKey;
import app.camera.config.OutputConfig;
import app.camera.sizing.SizeSelector;

import java.util.HashMap;

/** Builds the photo capture use case (kind 2) from its options (the size selector). */
public final class CaptureCaseBuilder {
    public final int kind;
    public final HashMap<ConfigKey, Object> options = new HashMap<>();

    public CaptureCaseBuilder(int kind) {
        this.kind = kind;
    }

    public CaptureCase build() {
        ImageCapture.Builder builder = new ImageCapture.Builder();
        Object sizeSelector = options.get(OutputConfig.SIZE_SELECTOR);
        // A missing entry, or a value of any other type, is skipped without error, which leaves
        // CameraX's default resolution choice.
        if (sizeSelector instanceof SizeSelector) {
            builder.setResolutionSelector(((SizeSelector) sizeSelector).selector);
        }
        return new CaptureCase(builder.build());
    }
}
