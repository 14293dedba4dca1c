/*
 * Holds one int, count, set at construction and changed directly by users.
 */
package app.counter;

/**
 * A plain counter shared by a task and the work it waits for.
 */
public final class CounterHolder {
    public int count;

    public CounterHolder(int count) {
        this.count = count;
    }
}
