/*
 * The smallest view of a task: callers can only ask whether it is still running.
 */
package app.concurrency;

/** A running background task (a coroutine job). */
public interface AbstractTask {
    boolean isActive();
}
