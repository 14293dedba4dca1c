/*
 * Races a source future against a timeout. Whichever finishes first completes the target through
 * the e0.i_2 passed to o; a source failure also gives null.
 */
package E

import app.callback2.FutureHolder
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Obfuscated wait of the other app version: the future completes with the result of source, or with
 * null once timeoutMillis have passed.
 */
class i_2(
    private val timeoutMillis: Long,
    private val source: FutureHolder,
    private val scheduler: ScheduledExecutorService,
) : e0.j_2 {
    override fun o(future: e0.i_2): String {
        // runCatching turns a failed or cancelled source into null, and Runnable::run runs the
        // listener directly on the thread that completes the source.
        source.b.addListener({ future.b(runCatching { source.b.get() }.getOrNull()) }, Runnable::run)
        scheduler.schedule({ future.b(null) }, timeoutMillis, TimeUnit.MILLISECONDS)
        // The text names this wait with its timeout, for example "waitForResult[500 ms]" when
        // timeoutMillis is 500.
        return "waitForResult[$timeoutMillis ms]"
    }
}
