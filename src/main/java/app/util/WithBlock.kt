/*
 * Three wrappers over ApiCalls. withBlock and requestOrNull make the same single callForData call,
 * and withRetry adds earlier attempts before it.
 */
package app.util

import net.ApiCalls
import remote.ApiResponse

/**
 * The payload of a successful server call of [block]; null when the call failed or the server
 * refused it (its message is shown to the user).
 */
suspend fun <T> withBlock(block: suspend () -> ApiResponse<T>?): T? = ApiCalls.callForData(true, block)

/**
 * Like [withBlock], but a call that throws (no network, bad reply) is tried again, up to three
 * times in all; only the last failure is shown to the user.
 */
suspend fun <T> withRetry(block: suspend () -> ApiResponse<T>?): T? {
    repeat(2) {
        // Once an attempt returns a response, it is wrapped in a block that only returns it, so
        // callForData(true) handles that response without calling the server again.
        val response = ApiCalls.call(false, block)
        if (response != null) {
            return ApiCalls.callForData(true) { response }
        }
    }
    // Reached only when both earlier attempts gave null. This third call goes through
    // callForData(true) like a plain withBlock.
    return ApiCalls.callForData(true, block)
}

/** The payload of a successful server call of [block], or null when it failed in any way. */
suspend fun <T> requestOrNull(block: suspend () -> ApiResponse<T>?): T? = ApiCalls.callForData(true, block)
