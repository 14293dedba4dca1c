/*
 * Every instance carries the same CameraX 4:3 fallback-auto aspect-ratio strategy; no other
 * strategy can be chosen.
 */
package app.camera.sizing;

import androidx.camera.core.resolutionselector.AspectRatioStrategy;

/** The aspect-ratio choice of a size selector (CameraX's default: 4:3, else the nearest). */
public final class SizeStrategy {
    public final AspectRatioStrategy strategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
}
