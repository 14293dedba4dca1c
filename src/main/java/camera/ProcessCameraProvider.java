/*
 * Wraps CameraX's ProcessCameraProvider so that binding and unbinding take the project's UseCase
 * wrappers, which are unwrapped before each call. of() caches one wrapper and replaces it when a
 * different provider is passed. The cameraX state therefore lasts only while the same provider
 * keeps coming in. The operating mode lives in cameraX's coordinator: it is set from the provider
 * at construction and overwritten by setCameraOperatingMode.
 */
package camera;

import androidx.camera.core.CameraEffect;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.ViewPort;
import androidx.lifecycle.LifecycleOwner;

import java.util.Collection;
import java.util.List;

/**
 * The practice video's handle on CameraX's ProcessCameraProvider: binds and unbinds the project's
 * use-case wrappers, and keeps the provider's camera operating mode (cameraX).
 */
public final class ProcessCameraProvider {
    /**
     * Holds only the most recent wrapper and is read and written under of()'s class lock.
     */
    private static ProcessCameraProvider last;

    public final androidx.camera.lifecycle.ProcessCameraProvider provider;
    public final CameraX cameraX;
    public final UseCaseRepository lifecycleCameraRepository;

    public ProcessCameraProvider(androidx.camera.lifecycle.ProcessCameraProvider provider) {
        this.provider = provider;
        // The mode starts at 2 when the provider has concurrent mode on, and at 0 otherwise, so a
        // fresh wrapper never starts at 1.
        this.cameraX = new CameraX(provider.isConcurrentCameraModeOn() ? 2 : 0);
        this.lifecycleCameraRepository = new UseCaseRepository(provider);
    }

    /** The wrapper of the CameraX provider (one per provider instance, CameraX keeps one). */
    public static synchronized ProcessCameraProvider of(androidx.camera.lifecycle.ProcessCameraProvider provider) {
        // Providers are compared by identity, so a different provider instance gets a new wrapper,
        // and the old wrapper's recorded mode is dropped.
        if (last == null || last.provider != provider) {
            last = new ProcessCameraProvider(provider);
        }
        return last;
    }

    /** Records the operating mode (1 single camera, 2 concurrent) of the provider's cameras. */
    public static void setCameraOperatingMode(ProcessCameraProvider provider, int mode) {
        provider.cameraX.cameraFactory.coordinator.operatingMode = mode;
    }

    public boolean isBound(UseCase useCase) {
        return provider.isBound(useCase.useCase);
    }

    /** Binds the use cases (with the effects and view port, if any) to the owner's lifecycle. */
    public androidx.camera.core.Camera bindToLifecycle(LifecycleOwner owner, Prediction selector, ViewPort viewPort,
            List<?> effects, UseCase... useCases) {
        // Use cases, effects and the view port go into one group that is bound in a single call.
        UseCaseGroup.Builder group = new UseCaseGroup.Builder();
        for (UseCase useCase : useCases) {
            group.addUseCase(useCase.useCase);
        }
        // effects is iterated without a null check, so pass an empty list for none. Each element
        // must be a CameraEffect, or the cast throws ClassCastException.
        for (Object effect : effects) {
            group.addEffect((CameraEffect) effect);
        }
        if (viewPort != null) {
            group.setViewPort(viewPort);
        }
        return provider.bindToLifecycle(owner, selector.selector, group.build());
    }

    public void unbindAll() {
        provider.unbindAll();
    }

    /** Unbinds given use cases from the provider's lifecycle cameras. */
    public static final class UseCaseRepository {
        private final androidx.camera.lifecycle.ProcessCameraProvider provider;

        UseCaseRepository(androidx.camera.lifecycle.ProcessCameraProvider provider) {
            this.provider = provider;
        }

        /**
         * Unbinds each use case in the collection's order; an empty collection does nothing.
         */
        public void unbind(Collection<? extends UseCase> useCases) {
            for (UseCase useCase : useCases) {
                provider.unbind(useCase.useCase);
            }
        }
    }
}
