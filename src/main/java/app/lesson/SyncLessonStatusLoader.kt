/*
 * Fetches the lesson status for startRequest.lesson_id from ApiService, builds lesson items and
 * their scenes from it, and submits both lists to the activity's two adapters.
 * SyncLessonStatusLoader wraps this as a launchable suspend lambda.
 */
package app.lesson

import app.coroutines.XSuspend
import app.home.ApiService
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.service.ServiceLocator

suspend fun SyncLessonConfirmActivity.loadSyncLessonStatus() {
    // If XSuspend.tryCatch yields null, the function returns early and neither adapter's list is
    // changed.
    val status = XSuspend.tryCatch {
        ServiceLocator.get(ApiService::class.java)
            .getLessonStatus(startRequest.lesson_id)
    } ?: return

    val items = buildLessonItems(status)
    // Scenes are derived from the built items, so the items must be built first.
    val scenes = SyncLessonConfirmActivity.extractScenes(items)

    (`lessonAdapter$delegate`.value as LessonListAdapter).submitList(items)
    (`sceneAdapter$delegate`.value as LessonStatusAdapter).submitList(scenes)
}

/** Launchable form of [loadSyncLessonStatus], as ReadingUiTask builds it. */
class SyncLessonStatusLoader(private val activity: SyncLessonConfirmActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadSyncLessonStatus()
}
