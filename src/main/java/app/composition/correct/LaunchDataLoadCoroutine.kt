/*
 * Passes AppHost.eventFlow and a FragmentListener, built from the fragment and the value 3, to
 * y_2.j. LaunchDataLoadCoroutine holds the fragment so that the call can be launched as a suspend
 * lambda whose scope argument is not used.
 */
package app.composition.correct

import N5.y_2
import app.events.AppHost
import listener.FragmentListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun launchDataLoadCoroutine(fragment: CompositionCorrectResultFragment) {
    y_2.j(
        AppHost.eventFlow,
        FragmentListener(
            fragment,
            3
        )
    )
}

/** Launchable form of [launchDataLoadCoroutine], as the Java callers construct it. */
class LaunchDataLoadCoroutine(
    private val fragment: CompositionCorrectResultFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchDataLoadCoroutine(fragment)
    }
}
