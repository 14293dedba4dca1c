/*
 * Only Exception is caught, so an Error thrown by close() still propagates.
 */
package app.util

import java.io.Closeable

/** Closes this stream or file, if any, ignoring any error the close throws. */
fun Closeable?.closeQuietly() {
    try {
        this?.close()
    } catch (_: Exception) {
    }
}
