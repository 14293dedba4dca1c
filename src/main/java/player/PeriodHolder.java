/*
 * Pairs a playlist source's uid with the last timeline it reported; only the timeline can be
 * replaced.
 */
package player;

import media.MediaTimeline;

/**
 * One media source of a player's playlist, with the timeline it last reported.
 */
public final class PeriodHolder {
    public final Object uid;
    public MediaTimeline timeline;

    public PeriodHolder(Object uid, MediaTimeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
