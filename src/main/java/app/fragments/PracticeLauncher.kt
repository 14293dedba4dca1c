/*
 * Collects AppHost.eventFlow through FileUtils.collect, and every event goes to one
 * AccountChangedContinuation built once around the given ThrottledRunner. invoke returns only when
 * that collect call does.
 */
package app.fragments

import app.common.ThrottledRunner
import app.events.AppHost
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The notebook list's event loop: hands every app event to [AccountChangedContinuation], which
 * reloads the list after an account switch or a new practice result, for as long as the list's
 * scope runs.
 */
class PracticeLauncher(private val refresher: ThrottledRunner) : suspend (CoroutineScope) -> Unit {

    /** The form CountListFragment launches (the continuation argument is unused). */
    constructor(refresher: ThrottledRunner, completion: Continuation<*>?) : this(refresher)

    override suspend fun invoke(scope: CoroutineScope) {
        utils.FileUtils.collect(AppHost.eventFlow, AccountChangedContinuation(refresher, null))
    }
}
