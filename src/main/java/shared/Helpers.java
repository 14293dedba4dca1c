/*
 * Stateless helpers. toLegacySubtitle parses a byte range and gathers every cue group into a
 * DecodeResult. toCuesWithTiming walks an event timeline through emit to produce timed groups.
 * appendAndClose finishes a StringBuilder as a string.
 */
package shared;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;

import app.subtitle.EventTimeline;
import media.OutputCallback;
import subtitle.DecodeResult;
import subtitle.PrivacyDialogs;
import subtitle.SubtitleOutput;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers shared by the merged holders: subtitle conversions and toString tails.
 */
public final class Helpers {
    private Helpers() {
    }

    /** Parses the whole data with parser into a subtitle holding every cue group. */
    public static DecodeResult toLegacySubtitle(PrivacyDialogs parser, byte[] data, int offset, int length) {
        ArrayList<CuesWithTiming> groups = new ArrayList<>();
        // An unset start time with outputAllCues true are the options under which toCuesWithTiming
        // reports every group; groups::add keeps the groups in the order the parser gives them.
        parser.parse(data, offset, length, new SubtitleOutput(-9223372036854775807L, true), groups::add);
        return new DecodeResult(groups);
    }

    /**
     * Reports a subtitle as cue groups: one group per event time, lasting until the next event.
     * Groups from options.startTimeUs on come first; with outputAllCues the earlier ones follow.
     */
    public static void toCuesWithTiming(EventTimeline subtitle, SubtitleOutput options, OutputCallback output) {
        int count = subtitle.getEventTimeCount();
        int first = 0;
        if (options.startTimeUs != -9223372036854775807L) {
            int next = subtitle.getNextEventTimeIndex(options.startTimeUs);
            // -1 means no event follows the start time, so first equals count and the main loop
            // emits nothing.
            first = next == -1 ? count : next;
            // Example: events at 0, 1000 and 3000, start 1500, next index 2. Event 1 began at
            // 1000, before 1500, so its cues form a group from 1500 lasting 3000 - 1500 = 1500.
            if (first > 0 && subtitle.getEventTime(first - 1) < options.startTimeUs) {
                // the cues already showing at the start time are reported from the start time on
                List<Cue> showing = subtitle.getCues(options.startTimeUs);
                long end = first < count ? subtitle.getEventTime(first) : -9223372036854775807L;
                if (!showing.isEmpty()) {
                    output.accept(new CuesWithTiming(showing, options.startTimeUs,
                            end == -9223372036854775807L ? end : end - options.startTimeUs));
                }
            }
        }
        for (int i = first; i < count; i++) {
            emit(subtitle, i, count, output);
        }
        // In the example, this adds event 0 and then event 1 from its own start at 1000, which
        // overlaps the split group.
        if (options.outputAllCues) {
            for (int i = 0; i < first; i++) {
                emit(subtitle, i, count, output);
            }
        }
    }

    private static void emit(EventTimeline subtitle, int index, int count, OutputCallback output) {
        long start = subtitle.getEventTime(index);
        List<Cue> cues = subtitle.getCues(start);
        if (cues.isEmpty()) {
            return;
        }
        // The last event gets the open-ended marker instead of a length, just as the split group
        // does when no event follows.
        long duration = index + 1 < count ? subtitle.getEventTime(index + 1) - start : -9223372036854775807L;
        output.accept(new CuesWithTiming(cues, start, duration));
    }

    /** builder + value + suffix, as a string. */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
