/*
 * An immutable triple of a cue list, a start time and a duration, both times in microseconds; the
 * list is kept by reference, not copied.
 */
package J1;

import java.util.List;

/**
 * Obfuscated cues-with-timing of the other app version: cues c shown from b for a microseconds.
 */
public final class a_2 {
    public final List c;
    public final long b;
    public final long a;

    public a_2(List cues, long startTimeUs, long durationUs) {
        this.c = cues;
        this.b = startTimeUs;
        this.a = durationUs;
    }
}
