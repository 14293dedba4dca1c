/*
 * Sends the manager's userUpdateReq through the user API's updateUserInfo call.
 */
package app.ai.async

import app.account.ui.UserApi
import app.service.ServiceLocator
import com.selnetix.xiaoyu.ai.AiNoviceGuideManager

suspend fun updateNoviceGuideUser(manager: AiNoviceGuideManager) =
    ServiceLocator.get<UserApi>().updateUserInfo(manager.userUpdateReq)
