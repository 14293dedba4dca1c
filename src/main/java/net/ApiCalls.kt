/*
 * Wraps suspend server calls so that an exception becomes a logged null, with its message shown
 * when asked. callForData also unpacks an ApiResponse and treats a refused reply like a failure,
 * so callers get null for every kind of failure and cannot tell them apart.
 */
package net

import app.common.AppUtils
import app.crop.util.Logger2
import kotlinx.coroutines.CancellationException
import remote.ApiResponse

/**
 * Runs the app's server calls: a call that throws (no network, bad reply) gives null instead, and
 * its error is shown to the user when asked.
 */
object ApiCalls {

    /** The reply of [block], whatever its code; null when the call failed. */
    suspend fun <R> call(showError: Boolean = false, block: suspend () -> R): R? {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.logError(e)
            if (showError) {
                // An exception without a message falls back to this fixed text.
                AppUtils.showMessage(e.message ?: "网络异常")
            }
            null
        }
    }

    /**
     * The payload of a successful reply; null when the call failed or the server refused it, whose
     * message is then shown when [showError].
     */
    suspend fun <T> callForData(showError: Boolean = true, block: suspend () -> ApiResponse<T>?): T? {
        // A failed call and a block that returns null both end here as null.
        val response = call(showError, block) ?: return null
        if (!response.isSuccess) {
            if (showError) {
                AppUtils.showMessage(response.message)
            }
            return null
        }
        // A successful reply can still give null when it carries no data.
        return response.data
    }
}
