/*
 * Connects HomeFragment and its ThrottledRunner to AppHost.eventFlow: each invoke builds a fresh
 * AccountEventContinuation from them and hands it, with the flow, to utils.FileUtils.collect,
 * suspending there until that call returns. The secondary constructor drops its continuation
 * argument, and the scope parameter goes unused.
 */
package app.fragments

import app.common.ThrottledRunner
import app.events.AppHost
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The mine tab's event loop: hands every app event (account switched, profile changed, show the
 * profile, a new practice result) to [AccountEventContinuation], for as long as the tab's scope runs.
 */
class DictationStartLauncher(
    private val fragment: HomeFragment,
    private val refresher: ThrottledRunner,
) : suspend (CoroutineScope) -> Unit {

    /** The form HomeFragment launches (the continuation argument is unused). */
    constructor(fragment: HomeFragment, refresher: ThrottledRunner, completion: Continuation<*>?) : this(fragment, refresher)

    override suspend fun invoke(scope: CoroutineScope) {
        utils.FileUtils.collect(AppHost.eventFlow, AccountEventContinuation(fragment, refresher, null))
    }
}
