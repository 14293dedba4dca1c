/*
 * Creates threads through a delegate factory, wrapping each task in g_2 together with this factory
 * and naming the thread from a per-instance counter.
 */
package net.zentelor;

import android.support.v4.media.g_2;

import app.navigation.ThreadFactoryBase;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 0 and is shared by every newThread call on this instance.
     */
    public final AtomicInteger threadCounter;
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final boolean daemon;
    public final ExceptionHandler exceptionHandler;

    public NamedThreadFactory(ThreadFactoryBase threadFactoryBase, String namePrefix, boolean daemon) {
        this.threadCounter = new AtomicInteger();
        this.delegate = threadFactoryBase;
        this.namePrefix = namePrefix;
        this.exceptionHandler = ExceptionHandler.DEFAULT_HANDLER;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(new g_2(12, this, runnable));
        // getAndIncrement is atomic, so concurrent calls get distinct numbers: prefix "disk"
        // yields glide-disk-thread-0, then glide-disk-thread-1.
        newThread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCounter.getAndIncrement());
        return newThread;
    }
}
