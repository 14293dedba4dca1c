/*
 * Asks initPractice to start an analogous-problem practice in step mode 2 under the current
 * session id, linked to the fragment's paramsId value as the old record id.
 */
package ai.practice

import app.home.ApiService
import app.service.ServiceLocator
import app.velrobex.model.AiPracticeStateHolder
import com.selnetix.xiaoyu.data.AiPracticeStartReq

internal suspend fun startAnalogousProblemCoroutine(viewModel: MathChatFragment) =
    ServiceLocator.create(ApiService::class.java)
        .initPractice(
            AiPracticeStartReq(
                scene_id = "once_math_analogous_problem2",
                record_id = AiPracticeStateHolder.sessionId(),
                step_mode = 2,
                old_record_id = viewModel.paramsId.value
            )
        )
