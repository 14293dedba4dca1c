package app.practice.result

import app.events.AppHost
import app.util.withBlock
import com.selnetix.xiaoyu.data.AiPracticeDeleteReq
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity

/**
 * An empty list is passed with the scene id, so the request names only the scene.
 */
suspend fun deletePractice(activity: BasePracticeResultActivity<*>) {
    val req = AiPracticeDeleteReq(activity.sceneId, emptyList())
    withBlock {
        AiPracticeDeleteAction(req)()
    }?.let {
        AppHost.emitEvent(req)
        activity.finish()
    }
}
