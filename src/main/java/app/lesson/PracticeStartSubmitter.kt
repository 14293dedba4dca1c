/*
 * Forwards the practice start request to the activity's view model, passing true as the second
 * argument.
 */
package app.lesson

import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity

suspend fun SyncLessonConfirmActivity.submitPracticeStart(request: AiPracticeStartReq) {
    viewModel.startPractice(request, true)
}
