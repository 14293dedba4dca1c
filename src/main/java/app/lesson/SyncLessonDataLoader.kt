/*
 * Hands AppHost.eventFlow to FileUtils.collectIn with a SyncLessonConfirmCollector for the
 * activity, and SyncLessonDataLoader wraps that call as a suspend (CoroutineScope) -> Unit so it
 * can be launched.
 */
package app.lesson

import utils.FileUtils
import app.events.AppHost
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SyncLessonConfirmActivity.loadSyncLessonData() {
    FileUtils.collectIn(AppHost.eventFlow, SyncLessonConfirmCollector(this, null))
}

/** Launchable form of [loadSyncLessonData], as SyncLessonConfirmActivity builds it. */
class SyncLessonDataLoader(private val activity: SyncLessonConfirmActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the completion constructor parameter is never stored.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.loadSyncLessonData()
}
