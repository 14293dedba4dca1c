package app.practice.result

import com.selnetix.xiaoyu.data.TextbookItem
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel
import kotlinx.coroutines.CoroutineScope

internal class PracticeSelectItemSaver(
    private val model: PracticeSelectViewModel,
    private val item: TextbookItem
) {

    suspend fun combine(scope: CoroutineScope) {
        // The item goes out on errorEvents, which PracticeSelectTaskCollector consumes.
        model.errorEvents.emit(item)
    }
}
