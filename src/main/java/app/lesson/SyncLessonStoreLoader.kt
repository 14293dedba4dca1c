package app.lesson

import app.practice.PracticeResourceManager
import app.practice.SyncLessonPractice
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity
import app.callbacks.SyncCallback

suspend fun SyncLessonConfirmActivity.loadSyncLessonStore() {
    // Remote loading is allowed; results go to SyncCallback tagged with 9.
    PracticeResourceManager.loadVolumeResourceInternal(
        practice = SyncLessonPractice.SYNC_LESSON.key,
        allowRemote = true,
        callback = SyncCallback(this, 9),
    )
}
