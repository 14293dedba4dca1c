/*
 * Implementations supply a single Executor, and callers submit background work to it.
 */
package app.services;

import java.util.concurrent.Executor;

/**
 * Hands out the executor the app runs its background jobs on.
 */
public interface ExecutorProvider {

    Executor getExecutor();
}
