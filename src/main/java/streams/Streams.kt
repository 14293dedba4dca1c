/*
 * Copies one stream into another and reports the outcome as a boolean rather than throwing.
 */
package streams

import java.io.InputStream
import java.io.OutputStream

/**
 * Copies all of [input] to [output] and closes both; false when either is missing or the copy
 * fails.
 */
fun copyStream(input: InputStream?, output: OutputStream?): Boolean {
    if (input == null || output == null) {
        // Each stream that was given still gets closed, each in its own runCatching, so a failure
        // closing one cannot skip closing the other.
        runCatching { input?.close() }
        runCatching { output?.close() }
        return false
    }
    return try {
        input.use { source -> output.use { target -> source.copyTo(target) } }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
