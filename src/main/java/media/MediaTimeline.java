package media;

import androidx.media3.common.Timeline;

/**
 * The windows and periods of a piece of media (a media3 Timeline).
 */
public abstract class MediaTimeline extends Timeline {
}
