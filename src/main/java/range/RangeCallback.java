/*
 * One callback taking the two bounds of a range and an int result code.
 */
package range;

/** Receives the result of a range, with its code. */
public interface RangeCallback {
    void onRangeResult(int start, int end, int code);
}
