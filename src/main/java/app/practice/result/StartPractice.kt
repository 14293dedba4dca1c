package app.practice.result

import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity

private suspend fun startPractice(
    activity: CaptureSourcePracticeConfirmActivity,
    req: AiPracticeStartReq
) {
    // The true flag is passed on to the view model unchanged.
    activity.viewModel.startPractice(req, true)
}
