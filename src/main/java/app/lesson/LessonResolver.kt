package app.lesson

import app.composition.correct.MultiActionCallback
import app.practice.PracticeResourceManager
import app.practice.PracticeType
import com.selnetix.xiaoyu.lesson.LessonListViewModel

suspend fun LessonListViewModel.resolveLesson(practice: PracticeType, volumeKey: String) {
    // Remote loading is allowed; MultiActionCallback receives action 2 with this volume key.
    PracticeResourceManager.loadVolumeResourceInternal(practice.key, allowRemote = true,
        callback = MultiActionCallback(2,volumeKey,this))
}
