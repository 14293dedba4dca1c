/*
 * Routes a search query: a non-empty one becomes the view model's sceneName, and otherwise
 * loadingState gets a Unit signal.
 */
package app.practice.result

import com.selnetix.xiaoyu.practice.PracticeSelectViewModel
import kotlinx.coroutines.CoroutineScope

internal class PracticeSelectSearchLoader(
    private val query: String?,
    private val model: PracticeSelectViewModel,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form PracticeSelectViewModel starts in its scope. */
    override suspend fun invoke(scope: CoroutineScope) = combine(scope)

    suspend fun combine(scope: CoroutineScope) {
        // Example: "math" sets sceneName, which PracticeSelectFlowCollector turns into a search;
        // null or "" emits Unit, which PracticeSelectQuestionCollector collects.
        if (!query.isNullOrEmpty()) {
            model.sceneName.value = query
        } else {
            model.loadingState.emit(Unit)
        }
    }
}
