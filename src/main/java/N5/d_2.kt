/*
 * Adapts kotlinx emit to a continuation-passing f, so collectors written in Java can receive flow
 * values.
 */
package N5

import coroutines.CompletionAdapter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Obfuscated name of kotlinx FlowCollector: f(value, continuation) is emit.
 */
interface d_2 : FlowCollector<Any?> {
    fun f(value: Any?, continuation: u5.f_2<*>): Any?

    override suspend fun emit(value: Any?) {
        // f gets the wrapped continuation, and its return value is passed back unchanged:
        // COROUTINE_SUSPENDED suspends emit, and anything else resumes it at once.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> f(value, CompletionAdapter.of(continuation)) }
    }
}
