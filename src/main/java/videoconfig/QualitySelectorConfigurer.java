/*
 * Applies a held quality selector to a MediaSpecBuilder by writing its field directly. accept
 * ignores kind, so every configurer sets the same field and the last one applied wins.
 */
package videoconfig;

import org.chromium.QualitySelector;

import video.MediaSpecBuilder;

/** Sets a quality selector on a media spec's video part (kind 2: the recorder's video quality). */
public final class QualitySelectorConfigurer {
    public final QualitySelector selector;
    public final int kind;

    public QualitySelectorConfigurer(QualitySelector selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    public void accept(MediaSpecBuilder builder) {
        builder.qualitySelector = selector;
    }
}
