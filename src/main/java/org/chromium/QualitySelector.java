/*
 * Builds a CameraX QualitySelector from the app's Quality list, keeping the list's order, and adds
 * the fallback rule's strategy only when the rule supplies one; the result is kept in the public
 * selector field.
 */
package org.chromium;

import java.util.ArrayList;
import java.util.List;

import video.FallbackRule;
import video.Quality;

/** Chooses the recording quality (CameraX QualitySelector). */
public final class QualitySelector {
    public final androidx.camera.video.QualitySelector selector;

    private QualitySelector(androidx.camera.video.QualitySelector selector) {
        this.selector = selector;
    }

    /** The first supported quality of the list, else the fallback rule's choice. */
    public static QualitySelector fromOrderedList(List<? extends Quality> qualities, FallbackRule rule) {
        // Each app Quality is unwrapped to its CameraX quality in the same position, because the
        // order sets the preference.
        List<androidx.camera.video.Quality> list = new ArrayList<>();
        for (Quality quality : qualities) {
            list.add(quality.quality);
        }
        // A null strategy selects the one-argument overload, so no fallback applies when nothing
        // in the list is supported.
        androidx.camera.video.FallbackStrategy strategy = rule.toStrategy();
        return new QualitySelector(strategy == null
                ? androidx.camera.video.QualitySelector.fromOrderedList(list)
                : androidx.camera.video.QualitySelector.fromOrderedList(list, strategy));
    }
}
