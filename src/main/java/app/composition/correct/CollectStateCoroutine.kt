/*
 * Passes the fragment view model's events together with an EventCollector bound to the fragment to
 * r_2.l.
 */
package app.composition.correct

import H1.r_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun collectStateCoroutine(fragment: CompositionCorrectResultFragment) {
    r_2.l(
        fragment.viewModel.events,
        EventCollector(
            fragment,
            null
        )
    )
}

/** Launchable form of [collectStateCoroutine], as the Java callers construct it. */
class CollectStateCoroutine(
    private val fragment: CompositionCorrectResultFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, so the call runs in whichever scope launched this lambda and
     * suspends for as long as r_2.l does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        collectStateCoroutine(fragment)
    }
}
