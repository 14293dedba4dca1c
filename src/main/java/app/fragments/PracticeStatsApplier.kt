/*
 * Implements the coroutine body as a plain function of scope and continuation. invoke wraps
 * loadStats in a suspend lambda and starts it in the caller's continuation.
 */
package app.fragments

import app.companion.ui.MultiTypeListAdapter
import app.home.ApiService
import app.network.safeRequest
import app.service.ServiceLocator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the record book: loads the practice statistics from the server and shows one
 * row per statistic item in the list (an empty list when the load fails).
 */
class PracticeStatsApplier(
    private val adapter: MultiTypeListAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { loadStats() }
        // Returns COROUTINE_SUSPENDED while the request waits, or the result at once if the body
        // finishes without suspending.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun loadStats() {
        val stats = safeRequest(false) { ServiceLocator[ApiService::class.java].getRecordStats() }
        // A reply whose stats field is null also gives an empty list.
        adapter.submitList(stats?.stats ?: emptyList())
    }
}
