/*
 * Two coroutine bodies around AppHost.eventFlow, the only state they share: StartupCollector
 * collects it into GlobalEventCollector.instance and returns only when that collect returns, and
 * EmitCollector emits one event into it. Neither uses the scope it is given.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started once when AppHost loads: collects the app-wide event flow for as long as the process
 * lives, handing each event to GlobalEventCollector (which logs it).
 */
class StartupCollector(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppHost.eventFlow.collect(GlobalEventCollector.instance)
    }
}

/** Puts one event on the app-wide event flow (AppHost.emitEvent). */
class EmitCollector(private val event: Any, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppHost.eventFlow.emit(event)
    }
}
