package app.lesson

import app.utils.FileUtils
import app.events.AppHost
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity

suspend fun SyncLessonConfirmActivity.loadSyncLessonData() {
    // Suspends while collecting the app-wide event flow for this activity.
    FileUtils.collectIn(AppHost.eventFlow, SyncLessonConfirmCollector(this))
}
