/*
 * A fixed dictation speed with level 3, created with 5000 as its interval. Any two FastSpeed
 * objects count as equal and share one constant hash, so FAST behaves like a single value.
 */
package com.selnetix.xiaoyu.dictation;

public final class FastSpeed extends DictationSpeed {
    public static final FastSpeed FAST = new FastSpeed(3, 5000L);

    public FastSpeed(int level, long intervalMillis) {
        super(level, intervalMillis);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FastSpeed)) {
            return false;
        }
        ((FastSpeed) obj).getClass();
        return true;
    }

    public int hashCode() {
        return -556527451;
    }

    public String toString() {
        return "Fast";
    }
}
