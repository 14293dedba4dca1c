/*
 * Pairs a fixed quality with a rule code and turns them into a CameraX FallbackStrategy on demand.
 */
package video;

import androidx.camera.video.FallbackStrategy;

/**
 * What a quality selector does when no listed quality is supported: rule 1 higher or lower, 2
 * higher, 3 lower or higher, 4 lower than the given quality; 0 none.
 */
public final class FallbackRule {
    public final FixedQuality quality;
    public final int rule;

    public FallbackRule(FixedQuality quality, int rule) {
        this.quality = quality;
        this.rule = rule;
    }

    /** The CameraX fallback strategy, or null for rule 0. */
    public FallbackStrategy toStrategy() {
        // Each rule uses the held quality as its reference point. Any code other than 1 to 4,
        // including 0, gives null, so a caller must handle a missing strategy. Rule 0 never reads
        // the quality, which is why a null quality is harmless there.
        switch (rule) {
            case 1:
                return FallbackStrategy.higherQualityOrLowerThan(quality.quality);
            case 2:
                return FallbackStrategy.higherQualityThan(quality.quality);
            case 3:
                return FallbackStrategy.lowerQualityOrHigherThan(quality.quality);
            case 4:
                return FallbackStrategy.lowerQualityThan(quality.quality);
            default:
                return null;
        }
    }
}
