/*
 * A plain TimingRecord holding a mutable start time and end time.
 */
package app.wschannel;

import timing.TimingRecord;

public final class ChannelTiming implements TimingRecord {
    public long startTime;
    public long endTime;
}
