/*
 * Pushes a chosen start request into PracticeSelectViewModel's selectedBook flow when launched as
 * a suspend block in a coroutine scope. PracticeSelectSceneCollector collects that flow on the
 * activity side.
 */
package app.practice.result

import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel
import kotlinx.coroutines.CoroutineScope

internal class AiPracticeRequestSender(
    private val model: PracticeSelectViewModel,
    private val request: AiPracticeStartReq,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form PracticeSelectViewModel starts in its scope. */
    override suspend fun invoke(scope: CoroutineScope) = combine(scope)

    suspend fun combine(scope: CoroutineScope) {
        model.selectedBook.emit(request)
    }
}
