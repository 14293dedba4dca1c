package app.ai.talk

import app.callback.BinaryOperation
import app.flow.OperationCollector
import kotlinx.coroutines.flow.Flow

/**
 * Collects the whole stream into one collector built from the initial operation.
 */
internal suspend fun SendPayloadTask(apiStream: Flow<Any?>, initialValue: BinaryOperation) {
            apiStream.collect(OperationCollector(initialValue))
        }
