/*
 * An immutable holder of two ints; nothing checks that start does not exceed end.
 */
package range;

/** A range from start to end. */
public final class RangePair {
    public final int start;
    public final int end;

    public RangePair(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
