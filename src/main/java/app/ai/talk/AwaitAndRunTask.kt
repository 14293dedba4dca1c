package app.ai.talk

import app.callback.BinaryOperation
import kotlinx.coroutines.flow.Flow

/**
 * Delegates directly to awaitAndRun with the same stream and operation.
 */
internal suspend fun AwaitAndRunTask(apiStream: Flow<Any?>, initialValue: BinaryOperation) {
            awaitAndRun(apiStream, initialValue)
        }
