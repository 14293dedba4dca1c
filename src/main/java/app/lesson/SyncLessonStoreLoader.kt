/*
 * Asks PracticeResourceManager to load the SyncLessonPractice volume resource with remote loading
 * allowed, reporting through a SyncCallback bound to this activity. SyncLessonStoreLoader wraps
 * the call so it can be launched.
 */
package app.lesson

import app.practice.PracticeResourceManager
import app.practice.SyncLessonPractice
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity
import app.sync.SyncCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SyncLessonConfirmActivity.loadSyncLessonStore() {
    // Nothing is returned here, so any result reaches the activity through the SyncCallback.
    PracticeResourceManager.loadVolumeResourceInternal(
        practice = SyncLessonPractice.INSTANCE.key,
        allowRemote = true,
        callback = SyncCallback(this, 9),
    )
}

/** Launchable form of [loadSyncLessonStore], as SyncLessonConfirmActivity.onViewReady builds it. */
class SyncLessonStoreLoader(private val activity: SyncLessonConfirmActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadSyncLessonStore()
}
