/*
 * Each build call creates a new, separate CameraX Preview use case with default settings, wrapped
 * in the app's Preview; the kind is stored at construction.
 */
package preview;

import camera.Preview;

/** Builder of the practice avatar's preview use case (kind 1, a CameraX Preview with default settings). */
public final class QualitySelectorBuilder {
    public final int kind;

    public QualitySelectorBuilder(int kind) {
        this.kind = kind;
    }

    public Preview build() {
        return new Preview(new androidx.camera.core.Preview.Builder().build());
    }
}
