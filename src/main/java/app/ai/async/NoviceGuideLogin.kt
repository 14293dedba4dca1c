/*
 * Sends the novice guide's user update and passes the returned user info to AccountSession.
 */
package app.ai.async

import net.ApiCalls.callForData as safeCall
import app.account.ui.AccountSession
import com.selnetix.xiaoyu.ai.AiNoviceGuideManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loginNoviceGuide(manager: AiNoviceGuideManager) {
    // A null result from safeCall ends the function without notifying AccountSession.
    val rsp = safeCall { updateNoviceGuideUser(manager) } ?: return
    AccountSession.onUserInfoChanged(rsp)
}

/** Launchable form of [loginNoviceGuide], as the Java callers construct it. */
class NoviceGuideLogin(private val manager: AiNoviceGuideManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { loginNoviceGuide(manager) }
}
