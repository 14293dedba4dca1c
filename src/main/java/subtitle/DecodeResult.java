/*
 * Turns timed cue groups into a sorted event timeline. The constructor flattens each group into a
 * start event and, where needed, an empty end event. getCues finds the last event at or before a
 * time, and getNextEventTimeIndex finds the first event after it. Both use binary search, so the
 * groups must arrive in start-time order.
 */
package subtitle;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;

import app.subtitle.EventTimeline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A subtitle built from parsed cue groups, each shown from its start until the next group starts
 * (or for its own duration when that is known).
 */
public final class DecodeResult implements EventTimeline {
    private final long[] eventTimesUs;
    private final List<List<Cue>> eventCues;

    public DecodeResult(List<CuesWithTiming> groups) {
        ArrayList<Long> times = new ArrayList<>();
        ArrayList<List<Cue>> cues = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            CuesWithTiming group = groups.get(i);
            times.add(group.startTimeUs);
            cues.add(group.cues);
            // Only groups with a known duration can end early. An end equal to the next start adds
            // no event. For example, groups at 0–2,000,000 µs and 5,000,000 µs give events 0,
            // 2,000,000 (empty) and 5,000,000, and a last group with a duration always gets its
            // end event.
            if (group.durationUs != -9223372036854775807L
                    && (i == groups.size() - 1 || groups.get(i + 1).startTimeUs > group.endTimeUs)) {
                // the group ends before the next one starts: nothing is shown in between
                times.add(group.endTimeUs);
                cues.add(Collections.emptyList());
            }
        }
        // Unboxed into a primitive array so both lookups can binary-search it.
        this.eventTimesUs = new long[times.size()];
        for (int i = 0; i < eventTimesUs.length; i++) {
            eventTimesUs[i] = times.get(i);
        }
        this.eventCues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // An index equal to the array length means no event lies after timeUs, and that case is
        // reported as -1.
        int index = media.Util.binarySearch(eventTimesUs, timeUs, false);
        return index < eventTimesUs.length ? index : -1;
    }

    @Override
    public int getEventTimeCount() {
        return eventTimesUs.length;
    }

    @Override
    public long getEventTime(int index) {
        return eventTimesUs[index];
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        int index = Arrays.binarySearch(eventTimesUs, timeUs);
        if (index < 0) {
            // A miss returns -(insertion point)-1, so -index-2 is the event just before timeUs.
            // For times [0, 2, 5] and timeUs 3, the search returns -3, which gives 1 (the event at
            // 2). A time before the first event gives -1, which yields the empty list.
            index = -index - 2;
        }
        return index < 0 ? Collections.emptyList() : eventCues.get(index);
    }
}
