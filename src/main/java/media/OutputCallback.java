package media;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

/**
 * Receives the cues a subtitle parser produces, each with its start time and duration.
 */
public interface OutputCallback extends Consumer<CuesWithTiming> {
}
