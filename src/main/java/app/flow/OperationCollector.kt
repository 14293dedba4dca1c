/*
 * Adapts a BinaryOperation into a FlowCollector for any value.
 */
package app.flow

import app.callback.BinaryOperation
import coroutines.CompletionAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Flow collector that runs a coroutine body (value, continuation) for every emitted value. */
class OperationCollector(private val operation: BinaryOperation) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // combine gets the value and the wrapped continuation; returning COROUTINE_SUSPENDED makes
        // emit wait for a resume, and any other result ends it at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { operation.combine(value, CompletionAdapter.wrap(it)) }
    }
}
