/*
 * Suspending function object that, when invoked, collects the activity view model's refreshEvents
 * and hands each value to a ChineseRefreshHandler built for the same activity.
 */
package app.lesson.chinese

import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 语文课综合课程观察协程。
 *
 * 持续观察 viewModel.refreshEvents，
 * 并把结果转交给 ChineseRefreshHandler 处理。
 */
class ChineseLessonObserver(private val activity: ChineseLessonListActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /**
     * The passed scope is not used; collection runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = combine(activity)

    /**
     * 启动刷新事件监听。
     *
     * @param activity 宿主 Activity
     */
    suspend fun combine(activity: ChineseLessonListActivity) {
        activity.viewModel.refreshEvents.collect(ChineseRefreshHandler(activity))
    }
}
