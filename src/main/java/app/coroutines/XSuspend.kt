package app.coroutines

import net.ApiCalls
import remote.ApiResponse

/** Suspend-call helpers. */
object XSuspend {
    /**
     * The payload of a successful server call of [block]; null when it threw or the server refused
     * it (nothing is shown to the user).
     */
    suspend fun <T> tryCatch(block: suspend () -> ApiResponse<T>?): T? = ApiCalls.callForData(false, block)
}
