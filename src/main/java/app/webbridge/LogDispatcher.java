/*
 * Fans log lines out to a local file sink and to registered listeners, with the remote upload sink
 * registered from class load. A log call drops empty messages and, in release builds, levels below
 * 3, then writes to LocalLogSink and forwards to every LogPrinter in listeners. uploadIfDue starts
 * two background IO coroutines: one uploads the remote sink's file, the other runs
 * EvaluatorResultSaver. It rate-limits itself through lastUploadTime.
 */
package app.webbridge;

import app.context.AppContextHolder;
import coroutines.CoroutineDispatchers;
import coroutines.GlobalCoroutineScope;
import app.events.AppHost;
import support.KotlinSupport;
import kotlinx.coroutines.CoroutineDispatcher;
import app.services.LogPrinter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class LogDispatcher implements LogPrinter {

    public static final LogDispatcher INSTANCE = new LogDispatcher();

    public static final HashSet<LogPrinter> listeners = new HashSet<LogPrinter>();
    public static final LocalLogSink fileSink = new LocalLogSink();
    public static final RemoteLogSink remoteSink = new RemoteLogSink();

    public static final long uploadIntervalMs = 3 * 60 * 1000L;
    public static final long minUploadGapMs = 30_000L;

    /**
     * Holds the earliest time the next regular upload may run, set to the time of the last upload
     * plus uploadIntervalMs, not the time of the last upload itself.
     */
    public static final java.util.concurrent.atomic.AtomicLong lastUploadTime =
        new java.util.concurrent.atomic.AtomicLong(0);

    public static final int minLevel = AppContextHolder.isDebugBuild() ? 0 : 3;

    static {
        listeners.add(remoteSink);
    }


    /**
     * With shortInterval, the wait after the last upload shrinks from 180000 to 30000 ms. For
     * example, after an upload at t=0, lastUploadTime is 180000. A call at t=40000 checks
     * 180000-150000-40000 < 0 and uploads, while a normal call checks 180000-40000 > 0 and skips.
     */
    public static void uploadIfDue(final boolean shortInterval) {
        long intervalMs = uploadIntervalMs;
        AtomicLong atomicLong = lastUploadTime;
        long time = atomicLong.get();
        if (shortInterval) {
            time -= intervalMs - minUploadGapMs;
        }
        // 距上次上传未满间隔时跳过
        if (time - System.currentTimeMillis() > 0L) {
            return;
        }
        // The next due time is set before the coroutines launch, so concurrent callers see it and
        // skip. A failed upload still waits out the full interval.
        atomicLong.set(System.currentTimeMillis() + intervalMs);
        RemoteLogSink remoteSink = LogDispatcher.remoteSink;

        remoteSink.getClass();
        AppHost context = AppHost.instance;
        GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
        CoroutineDispatcher dispatcher = CoroutineDispatchers.io;
        KotlinSupport.launch(scope, dispatcher, null, new FileUploadRequest(remoteSink, null), 2);

        KotlinSupport.launch(scope, dispatcher, null, new velrobex.EvaluatorResultSaver(2, null), 2);
    }

    @Override
    public final void log(int priority, String strTag, String msg) {

        KotlinSupport.checkNotNullParameter(strTag, "tag");
        if (msg == null || msg.length() == 0) {
            return;
        }
        // Folds priorities into 2..7. For example, 4 stays 4, 10 becomes 2, and 0 becomes 2, which
        // release builds then drop.
        int intLev = Math.max(2, priority % 8);
        if (intLev < minLevel) {
            return;
        }
        // The file sink is written directly and is never in listeners, so it is not called twice
        // for the same line.
        fileSink.log(intLev, strTag, msg);

        HashSet<LogPrinter> hash = LogDispatcher.listeners;
        if (hash.isEmpty()) {
            return;
        }
        for (Iterator iterator = hash.iterator(); iterator.hasNext(); ) {
            ((LogPrinter) iterator.next()).log(intLev, strTag, msg);
        }
    }
}
