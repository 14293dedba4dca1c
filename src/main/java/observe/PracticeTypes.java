/*
 * Contract for a value that can be read once through a ListenableFuture or followed by observers,
 * each called on the executor it was added with.
 */
package observe;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * A value that can be fetched once (asFuture) or observed: observers get the current value and
 * every change, on their executor.
 */
public interface PracticeTypes {
    ListenableFuture asFuture();

    void addObserver(Observer observer, Executor executor);

    void detach(Observer observer);
}
