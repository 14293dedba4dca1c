/*
 * Immutable snapshot of the timeline, the current period id, the requested content position and
 * the reached position, with positions in microseconds; PlayerImpl compares successive snapshots'
 * timelines.
 */
package player;

import media.MediaTimeline;
import source.ResultValue;

/**
 * What a player is playing at one moment: its timeline, the current period, the position asked
 * for and the position reached (microseconds).
 */
public final class PlaybackStateSnapshot {
    public final MediaTimeline timeline;
    public final ResultValue periodId;
    public final long requestedContentPositionUs;
    /**
     * In microseconds like the requested position; divide by 1000 to get milliseconds.
     */
    public final long positionUs;

    public PlaybackStateSnapshot(MediaTimeline timeline, ResultValue periodId, long requestedContentPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.positionUs = positionUs;
    }
}
