/*
 * Collects a quality selector and freezes it into a MediaSpec. configureVideo hands this builder
 * to the configurer, which writes the selector field directly, so configuration must run before
 * build.
 */
package video;

import org.chromium.QualitySelector;

import videoconfig.QualitySelectorConfigurer;

/** Builds a MediaSpec; configureVideo lets a configurer set the video quality selector. */
public final class MediaSpecBuilder {
    public QualitySelector qualitySelector;

    public void configureVideo(QualitySelectorConfigurer configurer) {
        configurer.accept(this);
    }

    public MediaSpec build() {
        return new MediaSpec(qualitySelector);
    }
}
