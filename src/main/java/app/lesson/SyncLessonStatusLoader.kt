package app.lesson

import app.coroutines.XSuspend
import app.home.ApiService
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity
import app.di.ServiceLocator

suspend fun SyncLessonConfirmActivity.loadSyncLessonStatus() {
    // Any failure yields null and the function returns early, leaving both lists unchanged.
    val status = XSuspend.tryCatch {
        ServiceLocator.get(ApiService::class.java)
            .getLessonStatus(volumeKey)
    } ?: return

    val items = buildLessonItems(status)
    // Scenes are derived from the built items, so both lists come from the same status.
    val scenes = SyncLessonConfirmActivity.extractScenes(items)

    lessonAdapter.submitList(items)
    sceneAdapter.submitList(scenes)
}
