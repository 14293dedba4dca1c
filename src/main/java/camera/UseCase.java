/*
 * Subclasses pass in their CameraX use case, which the provider wrapper unwraps when binding.
 */
package camera;

/** A camera use case: holds the CameraX use case it stands for. */
public abstract class UseCase {
    public final androidx.camera.core.UseCase useCase;

    protected UseCase(androidx.camera.core.UseCase useCase) {
        this.useCase = useCase;
    }
}
