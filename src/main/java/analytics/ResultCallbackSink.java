/*
 * Records, for each event flag, the time of the latest event and passes every event to one
 * AnalyticsListeners. Both time factories read SystemClock.elapsedRealtime, so the values count
 * from boot, including deep sleep, and do not change when the wall clock is set. sendEvent
 * delivers at once, while notifyListeners leaves delivery to a later flush of playbackHandler.
 */
package analytics;

import android.os.SystemClock;
import android.util.SparseArray;

import app.events.EventTime;

/**
 * Collects a player's analytics events: each event's time is kept by event flag and the event goes
 * to the analytics listeners.
 */
public final class ResultCallbackSink {
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
    public final AnalyticsListeners playbackHandler = new AnalyticsListeners();

    /** The time of an event of the media period playing now. */
    public AnalyticsEventTime generatePlayingMediaPeriodEventTime() {
        return new AnalyticsEventTime(SystemClock.elapsedRealtime());
    }

    /** The time of an event of the player as a whole. */
    public AnalyticsEventTime currentEventTime() {
        return new AnalyticsEventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventFlag, Object event) {
        // put replaces any earlier time under the same flag, so eventTimes keeps only the latest
        // time for each flag.
        eventTimes.put(eventFlag, eventTime);
        playbackHandler.queue(event);
        // flush drains the whole queue, so events left by earlier notifyListeners calls are
        // delivered here first.
        playbackHandler.flush();
    }

    /** Like sendEvent, but the event is only queued; the caller flushes. */
    public void notifyListeners(EventTime eventTime, int eventFlag, Object event) {
        eventTimes.put(eventFlag, eventTime);
        playbackHandler.queue(event);
    }
}
