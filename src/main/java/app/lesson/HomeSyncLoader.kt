package app.lesson

import app.coroutines.XSuspend
import app.home.ApiService
import com.selnetix.xiaoyu.lesson.LessonListViewModel
import app.di.ServiceLocator

suspend fun LessonListViewModel.syncHomeLearning(isEnt: Boolean) {
    if (isEnt) {
        // The result is emitted even when the call failed, so collectors may receive null.
        val rsp = XSuspend.tryCatch {
            ServiceLocator.get(ApiService::class.java).getLearningStatusEn()
        }
        refreshEvents.emit(rsp)
    } else {
        val rsp = XSuspend.tryCatch {
            ServiceLocator.get(ApiService::class.java).getLearningStatus()
        }
        // The non-Ent status goes to toastEvents, not refreshEvents.
        toastEvents.emit(rsp)
    }
}
