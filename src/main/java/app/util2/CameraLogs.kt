/*
 * Thin wrappers over android.util.Log at debug, warning and error level. The tag, message and
 * throwable are passed through unchanged.
 */
package app.util2

import android.util.Log

/** Debug line of the camera helpers, under the given tag. */
fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}

/** Warning line of the camera helpers, under the given tag. */
fun logWarning(tag: String, message: String) {
    Log.w(tag, message)
}

/** Error line of the camera helpers, with the exception that caused it. */
fun logError(tag: String, message: String, throwable: Throwable?) {
    Log.e(tag, message, throwable)
}
