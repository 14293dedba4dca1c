package app.lesson

import app.coroutines.XSuspend
import app.home.ApiService
import com.selnetix.xiaoyu.lesson.LessonListViewModel
import app.service.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun LessonListViewModel.syncHomeLearning(isEnt: Boolean) {
    if (isEnt) {
        // The result is emitted even when the call failed, so collectors may receive null.
        val rsp = XSuspend.tryCatch {
            ServiceLocator.get(ApiService::class.java).getLearningStatusEn()
        }
        toastEvents.emit(rsp)
    } else {
        val rsp = XSuspend.tryCatch {
            ServiceLocator.get(ApiService::class.java).getLearningStatus()
        }
        // The non-Ent (Chinese) status goes to refreshEvents, which the Chinese lesson list collects.
        refreshEvents.emit(rsp)
    }
}

/** Launchable form of [syncHomeLearning], as ReadingUiTask builds it. */
class HomeSyncLoader(private val isEnt: Boolean, private val viewModel: LessonListViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncHomeLearning(isEnt)
}
