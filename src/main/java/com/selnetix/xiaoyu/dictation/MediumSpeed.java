/*
 * A fixed dictation speed with level 2, created with 8000 as its interval. Every MediumSpeed
 * counts as equal, so MEDIUM behaves like a single value.
 */
package com.selnetix.xiaoyu.dictation;

public final class MediumSpeed extends DictationSpeed {
    public static final MediumSpeed MEDIUM = new MediumSpeed(2, 8000L);

    public MediumSpeed(int level, long intervalMillis) {
        super(level, intervalMillis);
    }

    /**
     * Any MediumSpeed counts as equal to any other MediumSpeed, so the constant hash below stays
     * consistent with equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediumSpeed)) {
            return false;
        }
        ((MediumSpeed) obj).getClass();
        return true;
    }

    public int hashCode() {
        return -2043291266;
    }

    public String toString() {
        return "Medium";
    }
}
