/*
 * ApiCalls.call runs the block and may yield null. A reply whose isSuccess is false is also turned
 * into null, so callers get only successful replies.
 */
package requests

import app.common.AppUtils
import net.ApiCalls
import remote.ApiResponse

/**
 * The successful reply of [block], or null when the call failed or the server refused it (its
 * message shown when [showError]).
 */
suspend fun <R : ApiResponse<*>> retryOnAuthFailure(showError: Boolean, block: suspend () -> R?): R? {
    val response = ApiCalls.call(showError, block) ?: return null
    if (!response.isSuccess) {
        if (showError) {
            // Only a refused reply shows its message here; failures inside ApiCalls.call are left
            // to that call.
            AppUtils.showMessage(response.message)
        }
        return null
    }
    return response
}
