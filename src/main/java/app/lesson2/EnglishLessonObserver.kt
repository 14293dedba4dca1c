package app.lesson2

import com.selnetix.xiaoyu.lesson.english.EnglishLessonListActivity

/**
 * 英语综合课程观察协程。
 *
 * 把 viewModel.toastEvents 的内容交给 LessonLoader 处理。
 */
object EnglishLessonObserver {

    /**
     * 启动 Toast 事件监听并交给 LessonLoader 处理。
     *
     * @param activity 宿主 Activity
     */
    suspend fun combine(activity: EnglishLessonListActivity) {
        // Suspends for as long as toastEvents keeps emitting; each event goes to LessonLoader.
        activity.viewModel.toastEvents.collect(LessonLoader(activity))
    }
}
