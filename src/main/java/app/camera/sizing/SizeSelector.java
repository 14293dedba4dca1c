/*
 * Turns the app's aspect-ratio choice, an optional resolution strategy and a CameraX
 * allowed-resolution mode into one ResolutionSelector, built once in the constructor.
 */
package app.camera.sizing;

import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;

/** How a use case's output size is chosen (CameraX ResolutionSelector): aspect ratio, resolution strategy (null = default) and allowed mode. */
public final class SizeSelector {
    public final ResolutionSelector selector;

    /**
     * aspectRatio must not be null, because its strategy field is read at once.
     */
    public SizeSelector(SizeStrategy aspectRatio, ResolutionStrategy resolutionStrategy, int allowedResolutionMode) {
        ResolutionSelector.Builder builder = new ResolutionSelector.Builder()
                .setAspectRatioStrategy(aspectRatio.strategy)
                .setAllowedResolutionMode(allowedResolutionMode);
        // A null strategy is not passed on, so the builder keeps its own default.
        if (resolutionStrategy != null) {
            builder.setResolutionStrategy(resolutionStrategy);
        }
        this.selector = builder.build();
    }
}
