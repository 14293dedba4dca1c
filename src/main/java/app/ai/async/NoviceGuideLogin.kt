package app.ai.async

import app.account.ui.AccountSession
import com.selnetix.xiaoyu.ai.AiNoviceGuideManager

suspend fun loginNoviceGuide(manager: AiNoviceGuideManager) {
    // On failure nothing changes; on success the session gets the new user info.
    val rsp = safeCall { updateNoviceGuideUser(manager) } ?: return
    AccountSession.onUserInfoChanged(rsp)
}
