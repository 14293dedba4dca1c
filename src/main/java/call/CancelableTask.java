/*
 * A single-method contract for stopping work that has already started.
 */
package call;

/**
 * Work in flight that can be cancelled.
 */
public interface CancelableTask {
    void cancel();
}
