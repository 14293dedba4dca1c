/*
 * Wraps a realtime timestamp in milliseconds as the EventTime that analytics events carry.
 */
package analytics;

import app.events.EventTime;

/**
 * Time of an analytics event of the media period playing then.
 */
public final class AnalyticsEventTime extends EventTime {
    public AnalyticsEventTime(long realtimeMs) {
        super(realtimeMs);
    }
}
