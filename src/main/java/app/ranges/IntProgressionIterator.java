/*
 * Iterates an int progression from first toward last by step, ending exactly on last. The
 * constructor decides whether it is empty; nextValue returns the current value and then either
 * advances or, on reaching last, clears hasNext.
 */
package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import D5.a_2;

public final class IntProgressionIterator implements Iterator, a_2 {
    public final int step;
    public final int last;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        // Empty when a positive step starts above last or a non-positive step starts below it;
        // next is then set to last, so the first next call throws.
        if (step <= 0 ? first < last : first > last) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        this.next = !hasElements ? last : first;
    }

    public final Object nextValue() {
        int i = this.next;
        // Stopping on equality means last plus step is never computed, so last = Integer.MAX_VALUE
        // does not overflow; last must be first plus a whole number of steps, e.g. (1, 5, 2)
        // yields 1, 3, 5.
        if (i == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + i;
        }
        return Integer.valueOf(i);
    }

    public final void throwUnsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        throwUnsupported();
        throw null;
    }
}
