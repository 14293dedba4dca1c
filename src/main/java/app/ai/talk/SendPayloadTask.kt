/*
 * Coroutine body that feeds each stream value, in order, to one OperationCollector built from
 * initialValue, suspending until the flow completes and dropping no value.
 */
package app.ai.talk

import app.callback.BinaryOperation
import app.flow.OperationCollector
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SendPayloadTask(private val apiStream: Flow<Any?>, private val initialValue: BinaryOperation, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            apiStream.collect(OperationCollector(initialValue))
        }
}
