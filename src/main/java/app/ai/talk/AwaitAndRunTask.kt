package app.ai.talk

import app.callback.BinaryOperation
import app.flow.OperationCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the operation for the latest value of the stream, dropping a run still going when a newer value arrives.
 */
internal class AwaitAndRunTask(private val apiStream: Flow<Any?>, private val initialValue: BinaryOperation, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            apiStream.collectLatest { OperationCollector(initialValue).emit(it) }
        }
}
