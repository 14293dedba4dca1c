package com.selnetix.xiaoyu.dictation;

public abstract class DictationSpeed {

    public final int id;
    /**
     * Time between words; SLOW uses 12000, so presumably milliseconds.
     */
    public final long interval;

    /**
     * Mutable selection flag, kept apart from the fixed id and interval.
     */
    public boolean selected;

    /** The speed's level (1 slow, 2 medium, 3 fast), which is its id. */
    public final int getLevel() {
        return id;
    }

    public DictationSpeed(int id, long interval) {
        this.id = id;
        this.interval = interval;
    }
}
