/*
 * Three wrappers for server calls that differ in what they return: request gives only the payload,
 * callApi the whole accepted reply, and requestApi whatever the block returns, with its errors
 * caught.
 */
package app.network

import app.crop.util.Logger2
import kotlinx.coroutines.CancellationException
import net.ApiCalls
import remote.ApiResponse

/**
 * The payload of a server call of [block] when the server accepted it; null when the call failed
 * or was refused (the error is shown to the user).
 */
suspend fun <T> request(block: suspend () -> ApiResponse<T>?): T? = ApiCalls.callForData(true, block)

/** Same as [request]: the accepted reply of [block], or null. */
suspend fun <R : ApiResponse<*>> callApi(block: suspend () -> R?): R? {
    // A null from ApiCalls.call returns null here with no message of its own.
    val response = ApiCalls.call(true, block) ?: return null
    if (!response.isSuccess) {
        app.common.AppUtils.showMessage(response.message ?: "服务异常，请稍后再试")
        return null
    }
    return response
}

/**
 * The reply of a server call of [block], accepted or not; null only when the call threw. With
 * [showToast] the user sees why it failed.
 */
suspend fun <T> requestApi(showToast: Boolean, block: suspend () -> T): T? = try {
    block()
} catch (e: CancellationException) {
    // Cancellation is rethrown so the calling coroutine still stops; every other error is logged
    // and becomes null.
    throw e
} catch (e: Throwable) {
    Logger2.log(e)
    if (showToast) {
        app.common.AppUtils.showMessage("服务异常，请稍后再试")
    }
    null
}
