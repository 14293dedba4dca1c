package app.ai.async

import net.ApiCalls.callForData as safeCall
import app.practice.PracticeTypes as PracticeLaunchers
import app.practice.ReadingRecordPractice
import app.common.AppUtils
import account.AccountManager
import com.selnetix.xiaoyu.ai.AiCompanionPlanManager
import com.selnetix.xiaoyu.companion.ReadingPlanActivity
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun startCompanionPlan(manager: AiCompanionPlanManager) {
    // A failed call yields null and ends the start silently; without a plan the user only gets a
    // message.
    val rsp = safeCall { fetchCompanionPlan() } ?: return
    if (!rsp.has_plan) {
        AppUtils.showMessage("请稍后")
        return
    }
    // Closes any open reading plan screen before launching practice.
    AccountManager.finishActivity(AccountManager.findActivity(ReadingPlanActivity::class.java))
    val host = manager.provider
    val req = AiPracticeStartReq(scene_id = ReadingRecordPractice.READING_RECORD.key)
    val context = host.activity
    // A scene with no registered launcher gets a notice instead of an intent, yet
    // the host is still finished.
    val intent = PracticeLaunchers.findByKey(req.scene_id)?.createIntent(context, req)
    if (intent == null) {
        AppUtils.showMessage("功能研发测试中，敬请期待...")
    } else {
        context.startActivity(intent)
    }
    manager.finishHost()
}

/** Launchable form of [startCompanionPlan], as the Java callers construct it. */
class CompanionPlanStart(private val manager: AiCompanionPlanManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { startCompanionPlan(manager) }
}
