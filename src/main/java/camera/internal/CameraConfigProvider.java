/*
 * Option source that also hands out a separate config option source.
 */
package camera.internal;

public interface CameraConfigProvider extends OptionSource {
    OptionSource getConfig();
}
