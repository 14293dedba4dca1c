// Stand-in for TTNet's network thread factory (com.bytedance.frameworks.baselib.network.asynctask.NetworkThreadFactory), which no Maven registry serves.
package com.bytedance.frameworks.baselib.network.asynctask;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes named background-priority threads for network work.
 */
public final class NetworkThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();
    private final String name;

    public NetworkThreadFactory(String name) {
        this.name = name;
    }

    /** Body of each thread: lowers its priority to background, then runs the task. */
    public static void a(NetworkThreadFactory factory, Runnable task) {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        } catch (Throwable ignored) {
            // priority stays as it is
        }
        task.run();
    }

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(() -> a(this, task), name + "-" + count.incrementAndGet());
    }
}
