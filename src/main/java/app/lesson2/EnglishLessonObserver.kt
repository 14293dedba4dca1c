package app.lesson2

import com.selnetix.xiaoyu.lesson.english.EnglishLessonListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 英语综合课程观察协程。
 *
 * 把 viewModel.toastEvents 的内容交给 LessonLoader 处理。
 */
class EnglishLessonObserver(private val activity: EnglishLessonListActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = combine(activity)

    /**
     * 启动 Toast 事件监听并交给 LessonLoader 处理。
     *
     * @param activity 宿主 Activity
     */
    suspend fun combine(activity: EnglishLessonListActivity) {
        // Suspends for as long as toastEvents keeps emitting; each event goes to LessonLoader.
        activity.viewModel.toastEvents.collect(LessonLoader(activity, null) as suspend (Any?) -> Unit)
    }
}
