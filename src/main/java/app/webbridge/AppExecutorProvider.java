/*
 * The one INSTANCE hands every caller the same cached thread pool. The pool creates threads on
 * demand, reuses idle ones, and is never shut down here.
 */
package app.webbridge;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.services.ExecutorProvider;

/**
 * The bridge's executor service: one shared pool for the app's background jobs.
 */
public final class AppExecutorProvider implements ExecutorProvider {

    public static final AppExecutorProvider INSTANCE = new AppExecutorProvider();

    private final Executor executor = Executors.newCachedThreadPool();

    @Override
    public Executor getExecutor() {
        return executor;
    }
}
