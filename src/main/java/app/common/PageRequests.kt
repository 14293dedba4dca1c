/*
 * Wraps suspend requests so that ordinary exceptions become a null result, which is logged and
 * optionally shown. It also builds page requests from a nullable token.
 */
package app.common

import app.crop.util.Logger2
import kotlinx.coroutines.CancellationException
import paging.PageData

/**
 * Runs one request; a failure gives null (logged, and shown to the user when showError), while
 * cancellation still cancels.
 */
internal suspend fun <T> withLimit(showError: Boolean, block: suspend () -> T?): T? {
    return try {
        block()
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled caller still stops; catching it would keep a cancelled
        // coroutine running.
        throw e
    } catch (e: Exception) {
        Logger2.logThrowable(e)
        if (showError) showMessage(e.message)
        null
    }
}

/** Requests the page after pageToken (the first page for null) through the controller's request. */
internal suspend fun LoadMoreController.requestPage(pageToken: String?): PageData? =
    RequestWithLimitCoroutine(this, pageToken ?: "").invoke() as PageData?
