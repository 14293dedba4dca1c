/*
 * Holds the shared key constants for image-output options. SIZE_SELECTOR itself must be used as
 * the key, because ConfigKey compares by identity.
 */
package app.camera.config;

/** Options of a use case's image output. */
public final class OutputConfig {
    /** The resolution selector of the output (CameraX's option id). */
    public static final ConfigKey SIZE_SELECTOR = new ConfigKey("camerax.core.imageOutput.resolutionSelector");

    private OutputConfig() {
    }
}
