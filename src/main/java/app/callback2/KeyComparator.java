/*
 * Raw Comparator. Kind 22 compares CueEntry start times, so 1000 sorts before 2500 and equal times
 * give 0. Any other kind throws IllegalStateException on the first compare, not at construction.
 */
package app.callback2;

import app.decode.CueEntry;

import java.util.Comparator;

/**
 * Orders items by a key chosen by kind: 22 orders WebVTT cues by start time.
 */
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 22:
                return Long.compare(((CueEntry) first).startTime, ((CueEntry) second).startTime);
            default:
                throw new IllegalStateException("No key order for kind " + kind);
        }
    }
}
