package app.practice.result

import app.events.AppHost
import app.util.withBlock
import com.selnetix.xiaoyu.data.AiPracticeDeleteReq
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity

/**
 * An empty list is passed with the record id, so the request names only the record.
 */
suspend fun deletePractice(activity: BasePracticeResultActivity<*>) {
    val req = AiPracticeDeleteReq(activity.recordId, emptyList())
    withBlock {
        AiPracticeDeleteAction(req)()
    }?.let {
        AppHost.emitEvent(req)
        activity.finish()
    }
}
