/*
 * Shared-flow type with a static helper that lets Java code collect any flow into a collector from
 * inside the calling coroutine.
 */
package N5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Obfuscated name of kotlinx MutableSharedFlow; its companion's j(flow, collector) collects a flow.
 */
interface y_2 : MutableSharedFlow<Any?> {
    companion object {
        /** Collects every value of the flow into the collector, until the calling coroutine is cancelled. */
        @JvmStatic
        suspend fun j(flow: Flow<Any?>, collector: FlowCollector<Any?>) {
            // Exceptions thrown by the flow or by the collector propagate out of j to the caller.
            flow.collect(collector)
        }
    }
}
