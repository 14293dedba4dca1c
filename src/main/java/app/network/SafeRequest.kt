/*
 * Turns one suspend call into its data or null, letting no exception other than cancellation
 * escape. A null reply from block gives null without any message.
 */
package app.network

import app.common.AppUtils
import app.crop.util.Logger2
import kotlinx.coroutines.CancellationException
import remote.ApiResponse

/**
 * Runs one server call and gives its payload when the server reports success. A failed reply shows
 * its message (when showToast is set) and gives null; a call that throws shows a service error
 * text (when showToast is set) and gives null.
 */
suspend fun <T> safeRequest(showToast: Boolean = true, block: suspend () -> ApiResponse<out T>?): T? {
    val response = try {
        block()
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the calling coroutine is not reported as a service error.
        throw e
    } catch (e: Throwable) {
        Logger2.log(e)
        if (showToast) {
            AppUtils.showMessage("服务异常，请稍后再试")
        }
        return null
    } ?: return null
    if (!response.isSuccess) {
        if (showToast) {
            AppUtils.showMessage(response.message ?: "服务异常，请稍后再试")
        }
        return null
    }
    return response.data
}
