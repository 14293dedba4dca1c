package app.subtitle;

import androidx.media3.extractor.text.Subtitle;

/**
 * A decoded subtitle: the times at which its cues change and the cues shown at a time (media3
 * Subtitle).
 */
public interface EventTimeline extends Subtitle {
}
