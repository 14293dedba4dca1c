package app.practice.result

import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel
import kotlinx.coroutines.CoroutineScope

internal class AiPracticeRequestSender(
    private val model: PracticeSelectViewModel,
    private val request: AiPracticeStartReq
) {

    suspend fun combine(scope: CoroutineScope) {
        // The request goes out on selectedBook, which PracticeSelectSceneCollector consumes.
        model.selectedBook.emit(request)
    }
}
