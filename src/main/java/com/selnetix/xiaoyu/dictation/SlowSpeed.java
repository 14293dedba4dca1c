/*
 * Defines the slow dictation speed as one shared constant, treated as equal to every other
 * SlowSpeed.
 */
package com.selnetix.xiaoyu.dictation;

public final class SlowSpeed extends DictationSpeed {

    /**
     * id 1, with 12000 as the value DictationSpeed stores in interval.
     */
    public static final SlowSpeed SLOW = new SlowSpeed(1, 12000L);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the type, never id, interval or selected, so any two SlowSpeed
        // objects are equal; the constant hashCode keeps that consistent.
        if (!(obj instanceof SlowSpeed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -556129718;
    }

    public final String toString() {
        return "Slow";
    }

    public SlowSpeed(int id, long interval) {
        super(id, interval);
    }
}
