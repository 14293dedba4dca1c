/*
 * Builds a PreviewCase from a new CameraX Preview with default settings. Each call to build
 * returns a separate use case that is not yet bound.
 */
package app.camera.preview;

import androidx.camera.core.Preview;

import app.camera.PreviewCase;

/** Builds the live preview use case (kind 1, CameraX Preview with default settings). */
public final class PreviewCaseBuilder {
    public final int kind;

    public PreviewCaseBuilder(int kind) {
        this.kind = kind;
    }

    public PreviewCase build() {
        return new PreviewCase(new Preview.Builder().build());
    }
}
