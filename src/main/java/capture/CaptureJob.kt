/*
 * Runs a suspending loop that reads and updates a shared CaptureConfig. loadTimeoutMillis serves
 * as the next due capture time, and maxCount counts down the frames still to take. CaptureJob lets
 * a coroutine builder launch the loop. Cancelling the scope stops the loop at its delay or at the
 * switch to the IO dispatcher.
 */
package capture

import android.graphics.Bitmap
import app.detect.CaptureConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The practice's timed frame capture: from the next capture time on, every captureInterval ms it
 * takes a frame from the config's frame supplier, keeps it as the last frame and writes it into the
 * image folder, until maxCount frames are taken; a missing frame is retried after retryDelayMillis.
 */
suspend fun captureFrames(config: CaptureConfig) {
    // Long.MAX_VALUE means capture is stopped, so either that value or a maxCount of 0 ends the
    // loop.
    while (config.maxCount > 0 && config.loadTimeoutMillis != Long.MAX_VALUE) {
        val wait = config.loadTimeoutMillis - System.currentTimeMillis()
        if (wait > 0) {
            delay(wait)
        }
        val bitmap = try {
            config.valueSupplier?.get() as Bitmap?
        } catch (e: Exception) {
            null
        }
        val now = System.currentTimeMillis()
        if (bitmap == null) {
            // Only the due time moves, so a missing frame uses up no count. For example, with
            // retryDelayMillis 500, the next try comes 500 ms after now.
            config.loadTimeoutMillis = now + config.retryDelayMillis
            continue
        }
        config.lastBitmap = bitmap
        config.lastAccessTime = now
        val dir = config.cacheDir
        withContext(Dispatchers.IO) {
            dir.mkdirs()
            // The file is named by the capture time in milliseconds; for example, now 1000 gives
            // 1000.jpg in dir.
            w1.a_2.W(bitmap, Bitmap.CompressFormat.JPEG, File(dir, "$now.jpg"))
        }
        config.currentCount++
        config.maxCount--
        // Timed capture off (-1): no further frames.
        config.loadTimeoutMillis = if (config.captureInterval >= 0) now + config.captureInterval else Long.MAX_VALUE
    }
}

/** Launchable form of [captureFrames], as VideoRecordController starts it in its lifecycle scope. */
class CaptureJob(private val config: CaptureConfig, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = captureFrames(config)
}
