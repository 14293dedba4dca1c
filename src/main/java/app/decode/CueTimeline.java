/*
 * Stores subtitle cues with their start and end times and answers EventTimeline queries: which
 * cues are active at a time, and which event times exist in sorted order. The constructor copies
 * the entries into an unmodifiable list and writes each cue's start and end into cueTimesUs. It
 * keeps a sorted copy in sortedTimesUs for the event-time index methods.
 */
package app.decode;

import app.callback2.KeyComparator;
import androidx.media3.common.text.Cue;
import media.Util;
import app.subtitle.EventTimeline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CueTimeline implements EventTimeline {
    public final List<CueEntry> cues;
    public final long[] cueTimesUs;
    public final long[] sortedTimesUs;

    public CueTimeline(ArrayList arrayList) {
        this.cues = Collections.unmodifiableList(new ArrayList(arrayList));
        // Times are interleaved, with cue i's start at 2i and its end at 2i+1, so each array holds
        // two values per cue.
        this.cueTimesUs = new long[arrayList.size() * 2];
        for (int index = 0; index < arrayList.size(); index++) {
            CueEntry cueEntry = (CueEntry) arrayList.get(index);
            long[] jArr = this.cueTimesUs;
            int timeIndex = index * 2;
            jArr[timeIndex] = cueEntry.startTime;
            jArr[timeIndex + 1] = cueEntry.endTime;
        }
        long[] jArr2 = this.cueTimesUs;
        long[] copyOf = Arrays.copyOf(jArr2, jArr2.length);
        this.sortedTimesUs = copyOf;
        Arrays.sort(copyOf);
    }

    @Override // app.subtitle.EventTimeline
    public final List<Cue> getCues(long timeUs) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int index = 0;
        while (true) {
            if (index >= this.cues.size()) {
                break;
            }
            int timeIndex = index * 2;
            long[] jArr = this.cueTimesUs;
            // Active means start <= timeUs < end, so a cue from 0 to 5 is shown at 4 but not at 5.
            if (jArr[timeIndex] <= timeUs && timeUs < jArr[timeIndex + 1]) {
                CueEntry cueEntry = this.cues.get(index);
                Cue cue = cueEntry.cue;
                // A line of -Float.MAX_VALUE (Cue.DIMEN_UNSET) marks a cue without a line
                // position; those are collected for stacking, while positioned cues are returned
                // unchanged.
                if (cue.line == -3.4028235E38f) {
                    arrayList2.add(cueEntry);
                } else {
                    arrayList.add(cue);
                }
            }
            index++;
        }
        // cues without a line position are stacked from the bottom in sorted order
        Collections.sort(arrayList2, new KeyComparator(22));
        for (int position = 0; position < arrayList2.size(); position++) {
            Cue.Builder builder = ((CueEntry) arrayList2.get(position)).cue.buildUpon();
            // Lines count down from -1, so three unpositioned cues get lines -1, -2 and -3.
            builder.setLine((-1) - position, builder.getLineType());
            builder.setLine(builder.getLine(), 1);
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    @Override // app.subtitle.EventTimeline
    public final int getEventTimeCount() {
        return this.sortedTimesUs.length;
    }

    @Override // app.subtitle.EventTimeline
    public final int getNextEventTimeIndex(long timeUs) {
        long[] jArr = this.sortedTimesUs;
        int searchIndex = Util.binarySearch(jArr, timeUs, false);
        // A search index equal to the array length means no event time follows, which is reported
        // as -1.
        if (searchIndex < jArr.length) {
            return searchIndex;
        }
        return -1;
    }

    @Override // app.subtitle.EventTimeline
    public final long getEventTime(int index) {
        com.bumptech.glide.c_2.m(index >= 0);
        long[] jArr = this.sortedTimesUs;
        com.bumptech.glide.c_2.m(index < jArr.length);
        return jArr[index];
    }
}
