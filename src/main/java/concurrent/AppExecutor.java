package concurrent;

import java.util.concurrent.Executor;

/** An executor the app hands background work to. */
public interface AppExecutor extends Executor {
}
