package auth

import net.ApiCalls
import remote.ApiResponse

/**
 * Checks the stored login against the server: the user info [request] gives, or null when the
 * server does not accept it; a failure is shown only when [showError] (the last attempt).
 */
suspend fun <T> checkLogin(showError: Boolean, request: suspend () -> ApiResponse<T>?): T? =
    ApiCalls.callForData(showError, request)
