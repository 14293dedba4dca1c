/*
 * Pairs a built media3 Cue with its start and end times; all three references are final and set
 * only in the constructor.
 */
package app.decode;

import androidx.media3.common.text.Cue;

/**
 * One parsed WebVTT cue with the time range (microseconds) in which it shows.
 */
public final class CueEntry {
    public final Cue cue;
    public final long startTime;
    public final long endTime;

    public CueEntry(Cue cue, long startTime, long endTime) {
        this.cue = cue;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
