package app.async;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Passes a placeholder callable so subclasses must override run themselves.
 */
public abstract class NullCallableFutureTask extends FutureTask {
    protected NullCallableFutureTask() {
        super(new Callable() {
            public Object call() {
                return null;
            }
        });
    }
}
