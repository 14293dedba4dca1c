package app.lesson

import app.composition.correct.MultiActionCallback
import app.practice.PracticeResourceManager
import app.practice.PracticeType
import com.selnetix.xiaoyu.lesson.LessonListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun LessonListViewModel.resolveLesson(practice: PracticeType, volumeKey: String) {
    // Remote loading is allowed; MultiActionCallback receives action 2 with this volume key.
    PracticeResourceManager.loadVolumeResourceInternal(practice.key, allowRemote = true,
        callback = MultiActionCallback(2,volumeKey,this))
}

/**
 * Launchable form of [resolveLesson], as LessonListViewModel.switchTextbook builds it: loads the
 * practice's textbook volumes and selects the one with the account's book id.
 */
class SwitchTextbookTask(
    private val practice: PracticeType,
    private val volumeKey: String?,
    private val viewModel: LessonListViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resolveLesson(practice, volumeKey.orEmpty())
}
