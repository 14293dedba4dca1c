/*
 * Holds two longs as an immutable value with value equality, a hash that folds all 128 bits into
 * an int, and a string of 32 uppercase hex digits.
 */
package com.melveren.org.chromium.base;

/**
 * A 128-bit random token given as its high and low 64-bit halves; equal when both halves are equal.
 */
public final class UnguessableToken {
    public final long high;
    public final long low;

    public UnguessableToken(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnguessableToken)) {
            return false;
        }
        UnguessableToken token = (UnguessableToken) other;
        return high == token.high && low == token.low;
    }

    @Override
    public int hashCode() {
        // Folds each half's upper 32 bits onto its lower ones and XORs the two halves, so equal
        // tokens get equal hashes, as equals requires.
        return (int) (high ^ (high >>> 32) ^ low ^ (low >>> 32));
    }

    @Override
    public String toString() {
        // %016X pads each half to 16 digits, so high 1 and low 255 print as 0000000000000001
        // followed by 00000000000000FF. A negative half prints as its unsigned value.
        return String.format("%016X%016X", high, low);
    }
}
