/*
 * Passes the state of the activity's fragmentViewModel, read through value, to r_2.l together with
 * a ResultCollector that holds the activity and the pager adapter. ResultObserverCoroutine holds
 * both of these so that Java callers can launch the call as a suspend lambda.
 */
package app.composition.correct

import H1.r_2
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultActivity
import fragments.FragmentPagerAdapter as ResultPagerAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun resultObserverCoroutine(
    activity: CompositionCorrectResultActivity,
    scheduler: ResultPagerAdapter
) {
    r_2.l(
        activity.fragmentViewModel.value.state,
        ResultCollector(
            activity,
            scheduler,
            null
        )
    )
}

/** Launchable form of [resultObserverCoroutine], as the Java callers construct it. */
class ResultObserverCoroutine(
    private val activity: CompositionCorrectResultActivity,
    private val scheduler: ResultPagerAdapter,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resultObserverCoroutine(activity, scheduler)
    }
}
