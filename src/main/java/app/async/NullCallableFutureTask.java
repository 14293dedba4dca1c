package app.async;

import java.util.concurrent.FutureTask;

/**
 * Passes a null callable so subclasses must override run themselves.
 */
public abstract class NullCallableFutureTask extends FutureTask {
    protected NullCallableFutureTask() {
        super(null);
    }
}
