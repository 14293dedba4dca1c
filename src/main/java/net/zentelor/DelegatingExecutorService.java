/*
 * Wraps an ExecutorService, accepted as a ThreadPoolExecutor, and forwards every ExecutorService
 * method and toString to it unchanged, returning the delegate's own result or exception. No state
 * is kept besides the delegate and two static fields, so lifecycle, queueing and task results are
 * entirely those of the wrapped pool.
 */
package net.zentelor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Ten seconds converted to milliseconds, that is 10000.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    /**
     * Static and volatile, so one value is shared by every instance and a write from one thread is
     * seen by reads on others.
     */
    public static volatile int activeCount;
    public final ExecutorService delegate;

    /**
     * The pool is stored as a plain ExecutorService; nothing here calls its
     * ThreadPoolExecutor-specific methods.
     */
    public DelegatingExecutorService(ThreadPoolExecutor executor) {
        this.delegate = executor;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        // Shuts down the delegate itself, so any other holder of the same pool also sees it stop
        // accepting tasks.
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    /**
     * Returns the delegate's string, so logs describe the wrapped pool rather than this wrapper.
     */
    @Override // java.lang.Object
    public final String toString() {
        return this.delegate.toString();
    }

    /**
     * Timed variants pass the timeout and unit through untouched; TIMEOUT_MILLIS is not applied to
     * them.
     */
    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, timeout, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, timeout, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object result) {
        return this.delegate.submit(runnable, result);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }
}
