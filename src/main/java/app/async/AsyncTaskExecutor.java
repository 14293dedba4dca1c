/*
 * A thread pool executor whose one change is in execute: a task goes to the standard pool, and
 * when the pool rejects it, the rejection is rethrown with a message naming the classes that crowd
 * the queue. Queued runnables are counted per class, and runnables nested in AsyncTask are
 * credited to the outer task's class. The static fields derive pool sizes from the processor
 * count, but the constructor uses only the values passed to it.
 */
package app.async;

import B.c_2;

import android.os.AsyncTask;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import z.p_2;

public final class AsyncTaskExecutor extends ThreadPoolExecutor {
    public static final int corePoolSize;
    public static final int maximumPoolSize;
    public static final p_2 serialExecutor;
    public static final ArrayBlockingQueue<Runnable> poolWorkQueue;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // Clamps processors minus one into 2..4: 8 processors give min(7, 4) = 4, while 2
        // processors give min(1, 4) = 1, raised to 2.
        corePoolSize = Math.max(2, Math.min(availableProcessors - 1, 4));
        maximumPoolSize = (availableProcessors * 2) + 1;
        serialExecutor = new p_2(1);
        poolWorkQueue = new ArrayBlockingQueue<>(128);
    }

    @Override
    public final void execute(Runnable runnable) {
        String name;
        try {
            super.execute(runnable);
        } catch (RejectedExecutionException e) {
            // Counts per class name over the array snapshot from toArray; the loop never alters
            // the queue itself.
            HashMap hashMap = new HashMap();
            for (Runnable runnable2 : (Runnable[]) getQueue().toArray(new Runnable[0])) {
                Class<?> cls = runnable2.getClass();
                try {
                    if (cls == NullCallableFutureTask.class) {
                        c_2.H(runnable2);
                        throw null;
                    }
                    // For a class nested in AsyncTask, the field this$0 holds the enclosing task,
                    // so the count goes to that task's runtime class; if the field is absent or
                    // inaccessible, cls stays the runnable's own class.
                    if (cls.getEnclosingClass() == AsyncTask.class) {
                        Field declaredField = cls.getDeclaredField("this$0");
                        declaredField.setAccessible(true);
                        cls = declaredField.get(runnable2).getClass();
                    }
                } catch (NoSuchFieldException | IllegalAccessException unused) {
                }
                name = cls.getName();
                hashMap.put(name, (hashMap.containsKey(name) ? ((Integer) hashMap.get(name)).intValue() : 0) + 1);
            }
            StringBuilder sb = new StringBuilder("Prominent classes in AsyncTask: ");
            StringBuilder sb2 = new StringBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                // Only classes with 33 or more queued runnables are named: 40 of one class and 10
                // of another list just the first.
                if (((Integer) entry.getValue()).intValue() > 32) {
                    sb2.append((String) entry.getKey());
                    sb2.append(' ');
                }
            }
            if (sb2.length() == 0) {
                sb2.append("NO CLASSES FOUND");
            }
            sb.append(sb2.toString());
            // The original rejection stays attached as the cause.
            throw new RejectedExecutionException(sb.toString(), e);
        }
    }

    public AsyncTaskExecutor(int i, int i2, long j, TimeUnit timeUnit, BlockingQueue blockingQueue, ThreadFactory threadFactory) {
        super(i, i2, j, timeUnit, blockingQueue, threadFactory);
    }
}
